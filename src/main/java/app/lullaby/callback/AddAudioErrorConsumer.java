/*
 * Handles a failure thrown by the recursive audio-add stream. It logs the throwable under the
 * repository's tag, posts the throwable's message to the error LiveData, and reports false to the
 * caller's completion callback. It pairs with AddAudioRecurConsumer, which handles results that
 * arrive without an exception.
 */
package app.lullaby.callback;

import androidx.lifecycle.MutableLiveData;

import app.base.session.ValueHolder;
import app.util.CommonUtils;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddAudioErrorConsumer implements Consumer {
    public final LullabyRepository presenter;
    public final MutableLiveData errorEvent;
    public final Function1 block;

    public AddAudioErrorConsumer(LullabyRepository lullabyRepository, MutableLiveData errorEvent, Function1 block) {
        this.presenter = lullabyRepository;
        this.errorEvent = errorEvent;
        this.block = block;
    }

    @Override
    public final void accept(Object object) {
        LullabyRepository lullabyRepository = this.presenter;
        MutableLiveData errorEvent = this.errorEvent;
        Function1 block = this.block;
        Throwable throwable = (Throwable) object;
        // Each captured value must be non-null; a null one makes these checks throw before
        // anything is logged or posted.
        Intrinsics.checkNotNullParameter(lullabyRepository, "this$0");
        Intrinsics.checkNotNullParameter(errorEvent, "$errEvent");
        Intrinsics.checkNotNullParameter(block, "$block");
        String tag = lullabyRepository.logTag;
        StringBuilder builder = CommonUtils.newBuilderWithString("addAudioRecur failed throw: ");
        String logMessage = CommonUtils.appendThrowableMessage(throwable, builder);
        Log.e(tag, logMessage);
        String message = throwable.getMessage();
        // A throwable without a message still produces an event carrying an empty string, so the
        // observer is notified.
        if (message == null) {
            message = "";
        }
        ValueHolder holder = new ValueHolder<>(message);
        errorEvent.setValue(holder);
        Boolean failed = Boolean.FALSE;
        block.invoke(failed);
    }
}
