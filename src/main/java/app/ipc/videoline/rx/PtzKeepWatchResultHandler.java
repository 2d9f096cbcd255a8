/*
 * Reacts to the result of a PTZ keep-watch request: every result is logged, success stops there,
 * and a failed Result.Error is turned into user feedback by its exception message.
 */
package app.ipc.videoline.rx;

import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.R;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.livebus.BusFactory;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;
import app.core.ActivityUtils;

/**
 * Holds no state, so one shared INSTANCE serves every call. When ResultUtils.isSuccess(result) is true, the result
 * is only logged.
 */
public final class PtzKeepWatchResultHandler implements Consumer {
    public static final PtzKeepWatchResultHandler INSTANCE = new PtzKeepWatchResultHandler();

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        Log.d("PTZCtrlViewModel", "ptzKeepWatch result:  " + result);
        // Failures that are not Result.Error fall through to the final return with no feedback.
        if (!ResultUtils.isSuccess(result)) {
            if (result instanceof Result.Error) {
                String message = ((Result.Error) result).getException().getMessage();
                // The null guard is needed because a switch on a null String throws
                // NullPointerException; an empty message then reaches the default branch.
                if (message == null) {
                    message = "";
                }
                // Known codes map to short toasts from string resources. The missing-position code
                // instead posts true on the ptz_not_set_position bus so an observer can react.
                // Unlisted messages are ignored.
                switch (message) {
                    case "no_permission":
                        ToastUtils.showShort(ActivityUtils.getString(R.string.err_no_permission));
                        return;
                    case "not_support":
                        ToastUtils.showShort(ActivityUtils.getString(R.string.err_not_support));
                        return;
                    case "parameter_error":
                        ToastUtils.showShort(ActivityUtils.getString(R.string.err_parameter_err));
                        return;
                    case "operation_failed":
                        ToastUtils.showShort(ActivityUtils.getString(R.string.err_operation_failed));
                        return;
                    case "Please config position first":
                        BusFactory.getBus("ptz_not_set_position", boolean.class).setValue(Boolean.TRUE);
                        return;
                    case "function_busy":
                        ToastUtils.showShort(ActivityUtils.getString(R.string.ipc_ptz_open_auto_calibration_success));
                        return;
                    default:
                        return;
                }
            }
            return;
        }
    }
}
