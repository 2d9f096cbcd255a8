/*
 * Turns a thrown error into an error event. It publishes a Result.Error that wraps a new
 * IllegalStateException built from the error's message.
 */
package app.fenvatec.listeners;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;

public final class ErrorEventForwarder implements io.reactivex.functions.Consumer {
    public final MutableLiveData errorEvent;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        // Only the message is carried over, so the original exception type and stack trace are
        // lost. A null message gives an exception with a null message.
        errorEvent.setValue(new ValueHolder<>(
                new Result.Error(
                        new IllegalStateException(
                                e.getMessage()
                        )
                )
        ));
    }

    public ErrorEventForwarder(MutableLiveData errorEvent) {
        this.errorEvent = errorEvent;
    }
}
