/*
 * Handles the reply to an auto-calibration request: it sets the loading LiveData to TRUE, then
 * shows a success toast or maps a known error code to a toast message.
 */
package app.autocalibration;

import app.common.util.ResultUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.module.fenvatec.R;

import app.core.ActivityUtils;
import app.result.Result;


import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCalibrationResultConsumer implements Consumer {
    public final LoadingState controller;

    public AutoCalibrationResultConsumer(LoadingState loadingState) {
        this.controller = loadingState;
    }

    @Override
    public final void accept(Object obj) {
        LoadingState loadingState = this.controller;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(loadingState, "this$0");
        // This runs before the result is checked, so success and failure both set loading to TRUE.
        loadingState.getLoadingLiveData().setValue(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (ResultUtils.isSuccess(result)) {
            ToastUtils.showShort(ActivityUtils.getString(R.string.remote_setting_success));
        } else if (result instanceof Result.Error) {
            String message = ((Result.Error) result).getException().getMessage();
            // switch on a null String throws NullPointerException, so a missing message becomes ""
            // and falls through to the silent default.
            if (message == null) {
                message = "";
            }
            // The exception message is matched as an error code. Each of the five known codes
            // selects its own string, and any other code, such as an empty message, shows nothing.
            switch (message) {
                case "no_permission":
                    ToastUtils.showShort(ActivityUtils.getString(R.string.err_no_permission));
                    break;
                case "parameter_error":
                    ToastUtils.showShort(ActivityUtils.getString(R.string.err_parameter_err));
                    break;
                case "not_support":
                    ToastUtils.showShort(ActivityUtils.getString(R.string.err_not_support));
                    break;
                case "operation_failed":
                    ToastUtils.showShort(ActivityUtils.getString(R.string.err_operation_failed));
                    break;
                case "function_busy":
                    ToastUtils.showShort(ActivityUtils.getString(R.string.remote_setting_auto_calibration_busy));
                    break;
                default:
                    break;
            }
        }
    }
}
