package app.motion.detection;

import app.common.util.ResultUtils;

import app.ui.model.ValueHolder;

/**
 * Posts a result event only when ResultUtils.isSuccess returns true for it. Other results are dropped
 * silently.
 */
@SuppressWarnings("all")
public final class MotionDetectionResultConsumer implements io.reactivex.functions.Consumer {

    public final androidx.lifecycle.MutableLiveData event;

    public MotionDetectionResultConsumer(androidx.lifecycle.MutableLiveData event) {
        this.event = event;
    }

    @Override
    public final void accept(Object obj) {
        app.result.Result result = (app.result.Result) obj;
        if (ResultUtils.isSuccess(result)) {
            // setValue must run on the main thread.
            this.event.setValue(new ValueHolder<>(result));
        }
    }
}
