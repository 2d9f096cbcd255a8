/*
 * Rx consumer that turns a received Throwable into an error Result, wraps it in a ValueHolder and
 * sets it on the given LiveData.
 */
package app.recording.ui;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

public final class ErrorEventConsumer implements Consumer {
    public final MutableLiveData event;

    public ErrorEventConsumer(MutableLiveData liveData) {
        this.event = liveData;
    }

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        // Only the message survives, inside a new IllegalStateException; setValue must run on the
        // main thread.
        event.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(e.getMessage()))));
    }
}
