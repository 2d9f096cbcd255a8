/*
 * Publishes a saved event holding Unit only when the result is a success. Failed results emit
 * nothing.
 */
package app.fenvatec.listeners;

import androidx.lifecycle.MutableLiveData;

import app.common.util.ResultUtils;
import app.result.Result;
import app.ui.model.ValueHolder;
import kotlin.Unit;

public final class SavedEventConsumer implements io.reactivex.functions.Consumer {
    public final MutableLiveData savedEvent;

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        if (ResultUtils.isSuccess(result)) {
            // A new ValueHolder is made for each success, so every successful save raises its own
            // event.
            savedEvent.setValue(new ValueHolder<>(Unit.INSTANCE));
        }
    }

    public SavedEventConsumer(MutableLiveData savedEvent) {
        this.savedEvent = savedEvent;
    }
}
