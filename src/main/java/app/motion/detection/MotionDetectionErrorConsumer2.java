/*
 * Error consumer for the motion detection load stream: it sets the loading flag to false, logs the
 * throwable under the MotionDetectionRepository tag, then posts a Result.Error with the
 * throwable's message on errorEvent.
 */
package app.motion.detection;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MotionDetectionErrorConsumer2 implements Consumer {
    public final MutableLiveData loadEvent;
    public final MotionDetectionState repository;
    public final MutableLiveData errorEvent;

    public MotionDetectionErrorConsumer2(MutableLiveData mutableLiveData, MotionDetectionState motionDetectionState, MutableLiveData mutableLiveData2) {
        this.loadEvent = mutableLiveData;
        this.repository = motionDetectionState;
        this.errorEvent = mutableLiveData2;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        MotionDetectionState motionDetectionState = this.repository;
        MutableLiveData errorEvent = this.errorEvent;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(loadEvent, "$loadEvent");
        Intrinsics.checkNotNullParameter(motionDetectionState, "this$0");
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        // The helper is handed loadEvent with ValueHolder(false) and the "error = " prefix; unlike
        // the LanraRa error consumer, the error post comes last, after logging.
        StringBuilder builder = CommonUtils.setValueAndStartBuilder(loadEvent, new ValueHolder(Boolean.FALSE), "error = ");
        String appendThrowableMessage = CommonUtils.appendThrowableMessage(th, builder);
        Log.e("MotionDetectionRepository", appendThrowableMessage);
        // Only the message survives; a throwable with a null message yields an
        // IllegalStateException with a null message.
        errorEvent.setValue(new ValueHolder(new Result.Error(new IllegalStateException(th.getMessage()))));
    }
}
