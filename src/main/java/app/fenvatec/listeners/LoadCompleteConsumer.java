/*
 * Publishes false on the loading event whatever item it receives, so the loading state ends when
 * an item arrives.
 */
package app.fenvatec.listeners;

import androidx.lifecycle.MutableLiveData;

import app.ui.model.ValueHolder;

public final class LoadCompleteConsumer implements io.reactivex.functions.Consumer {
    public final MutableLiveData loadEvent;

    @Override
    public final void accept(Object o) {
        // A new ValueHolder is made for each item, so repeated loads emit separate events.
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
    }

    public LoadCompleteConsumer(MutableLiveData loadEvent) {
        this.loadEvent = loadEvent;
    }
}
