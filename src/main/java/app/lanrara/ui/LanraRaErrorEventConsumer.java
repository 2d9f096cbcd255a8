/*
 * RxJava error consumer that turns a received Throwable into a Result.Error and posts it to the
 * given LiveData inside a ValueHolder.
 */
package app.lanrara.ui;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LanraRaErrorEventConsumer implements Consumer {
    public final MutableLiveData event;

    public LanraRaErrorEventConsumer(MutableLiveData mutableLiveData) {
        this.event = mutableLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData mutableLiveData = this.event;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$event");
        // Only the message is carried over; the original type and stack trace are dropped, and a
        // null message gives an IllegalStateException with a null message.
        mutableLiveData.setValue(new ValueHolder(new Result.Error(new IllegalStateException(((Throwable) obj).getMessage()))));
    }
}
