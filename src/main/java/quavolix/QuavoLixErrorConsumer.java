/*
 * Turns a stream error into a Result.Error posted on event, wrapping only the throwable's message
 * in a new IllegalStateException, so the original type and stack trace are dropped.
 */
package quavolix;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;

import io.reactivex.functions.Consumer;

public final class QuavoLixErrorConsumer implements Consumer<Throwable> {
    public final MutableLiveData event;

    public QuavoLixErrorConsumer(MutableLiveData event) {
        this.event = event;
    }

    @Override
    public final void accept(Throwable th) {
        event.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(th.getMessage()))));
    }
}
