/*
 * Error handler that stops the loading indicator, publishes the throwable as an error Result on
 * the error channel, and writes its message to the log under a fixed tag.
 */
package app.fenvatec.mobilenotification.handlers;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mars.xlog.Log;

import app.ui.model.ValueHolder;
import app.result.Result;

import io.reactivex.functions.Consumer;

public final class LoadErrorLogConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    public final MutableLiveData errorEvent;
    public final NotificationEditState owner;

    public LoadErrorLogConsumer(MutableLiveData loadEvent, MutableLiveData errorEvent, NotificationEditState owner) {
        this.loadEvent = loadEvent;
        this.errorEvent = errorEvent;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        loadEvent.setValue(new ValueHolder<>(Boolean.FALSE));
        // Wrapping by message drops the original exception type and stack trace.
        errorEvent.setValue(new ValueHolder<>(new Result.Error(new IllegalStateException(e.getMessage()))));
        StringBuilder message = new StringBuilder("error: ");
        // A null message is appended as the text "null", giving "error: null".
        message.append(e.getMessage());
        Log.e("MobileNotificationRepository", message.toString());
    }
}
