package app.motion.detection;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a failed motion detection load. The helper receives loadEvent with a false ValueHolder
 * and starts the log text with "error = ". The throwable is then appended to that text.
 */
public final class MotionDetectionErrorConsumer2 implements Consumer {
    public final MutableLiveData loadEvent;
    public final MotionDetectionState repository;
    public final MutableLiveData errorEvent;

    public MotionDetectionErrorConsumer2(MutableLiveData mutableLiveData, MotionDetectionState motionDetectionState, MutableLiveData mutableLiveData2) {
        this.loadEvent = mutableLiveData;
        this.repository = motionDetectionState;
        this.errorEvent = mutableLiveData2;
    }

    @Override // h.a.y.Consumer
    public final void accept(Object obj) {
        MutableLiveData mutableLiveData = this.loadEvent;
        MotionDetectionState motionDetectionState = this.repository;
        MutableLiveData mutableLiveData2 = this.errorEvent;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$loadEvent");
        Intrinsics.checkNotNullParameter(motionDetectionState, "this$0");
        Intrinsics.checkNotNullParameter(mutableLiveData2, "$errorEvent");
        StringBuilder builder = CommonUtils.setValueAndStartBuilder(mutableLiveData, new ValueHolder(Boolean.FALSE), "error = ");
        String appendThrowableMessage = CommonUtils.appendThrowableMessage(th, builder);
        Log.e("MotionDetectionRepository", appendThrowableMessage);
        // Only the message is passed on. The exception type and stack trace are lost, and a null
        // message stays null.
        mutableLiveData2.setValue(new ValueHolder(new Result.Error(new IllegalStateException(th.getMessage()))));
    }
}
