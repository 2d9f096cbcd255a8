/*
 * Error handler for the stream that stops the loading indicator and turns the throwable into an
 * error Result on the event channel.
 */
package app.fenvatec.mobilenotification.handlers;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {

    public final MutableLiveData loadEvent;
    public final MutableLiveData event;

    public LoadErrorConsumer(MutableLiveData loadEvent, MutableLiveData event) {
        this.loadEvent = loadEvent;
        this.event = event;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        // Only the message survives; the original exception type and stack trace are not carried
        // into the Result.
        event.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(e.getMessage()))));
    }

}
