package app.fenvatec.listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.module.fenvatec.R;
import com.module.fenvatec.fragment.FenvaTecFragment;
import com.tencent.mars.xlog.Log;

import app.common.util.ResultUtils;
import app.result.Result;

/**
 * Handles the restart reply by logging it, hiding the loading view and showing the restart success
 * toast, or the failed toast for a failed result.
 */
public final class RestartResultConsumer implements io.reactivex.functions.Consumer {
    public final FenvaTecFragment fragment;

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        String message = "restart, result = " + result;
        Log.d("FenvaTecFragment", message);
        // A failed result gets the restart failed toast, as a thrown error does.
        fragment.dismissLoading();
        if (!ResultUtils.isSuccess(result)) {
            ToastUtils.showShort(fragment.getResources().getText(R.string.remote_setting_restart_failed));
            return;
        }
        ToastUtils.showShort(fragment.getResources().getText(R.string.remote_setting_restart_success));
    }

    public RestartResultConsumer(FenvaTecFragment fragment) {
        this.fragment = fragment;
    }
}
