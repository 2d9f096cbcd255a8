/*
 * Handles an exception thrown while the addTotal request runs. It posts the throwable's message to
 * the error LiveData, calls the completion callback with false, and logs the failure under the
 * repository's tag. It is the thrown-error counterpart of AddTotalConsumer, which handles results
 * that arrive as values.
 */
package app.lullaby.callback;

import androidx.lifecycle.MutableLiveData;

import app.base.session.ValueHolder;
import app.util.CommonUtils;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddTotalErrorConsumer implements Consumer {
    public final MutableLiveData errorEvent;
    public final Function1 block;
    public final LullabyRepository presenter;

    public AddTotalErrorConsumer(MutableLiveData errorEvent, Function1 block, LullabyRepository lullabyRepository) {
        this.errorEvent = errorEvent;
        this.block = block;
        this.presenter = lullabyRepository;
    }

    @Override
    public final void accept(Object object) {
        MutableLiveData errorEvent = this.errorEvent;
        Function1 block = this.block;
        LullabyRepository lullabyRepository = this.presenter;
        Throwable throwable = (Throwable) object;
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(lullabyRepository, "this$0");
        String message = throwable.getMessage();
        String empty = "";
        // With no message the event still fires, carrying an empty string.
        if (message == null) {
            message = empty;
        }
        ValueHolder holder = new ValueHolder<>(message);
        errorEvent.setValue(holder);
        // False tells the caller that the add sequence did not complete; the log is written only
        // after the observers and the callback have run.
        Boolean failed = Boolean.FALSE;
        block.invoke(failed);
        String tag = lullabyRepository.logTag;
        StringBuilder builder = CommonUtils.newBuilderWithString("addTotal failed: ");
        String logMessage = CommonUtils.appendThrowableMessage(throwable, builder);
        Log.e(tag, logMessage);
    }
}
