/*
 * Handles a failed load in three steps. It ends the loading state, publishes an error event and
 * logs the message under the repository's log tag.
 */
package app.fenvatec.listeners;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.ui.model.ValueHolder;

public final class LoadErrorConsumer implements io.reactivex.functions.Consumer {
    public final MutableLiveData loadEvent;
    public final MutableLiveData errorEvent;
    public final FenvaTecRepository owner;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        // The loading event is cleared before the error event, so observers see loading end before
        // the error.
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        // Only the message is kept: a new IllegalStateException wraps it, and the original type
        // and stack trace are dropped.
        errorEvent.setValue(new ValueHolder<>(
                new Result.Error(
                        new IllegalStateException(
                                e.getMessage()
                        )
                )
        ));
        String tag = owner.logTag;
        // StringBuilder appends a null message as the text null, so the log still reads error:
        // null.
        String message = new StringBuilder("error: ").append(e.getMessage()).toString();
        Log.e(tag, message);
    }

    public LoadErrorConsumer(MutableLiveData loadEvent, MutableLiveData errorEvent, FenvaTecRepository owner) {
        this.loadEvent = loadEvent;
        this.errorEvent = errorEvent;
        this.owner = owner;
    }
}
