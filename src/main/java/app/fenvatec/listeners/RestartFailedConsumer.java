/*
 * Error path of the reboot request. It shows a short restart-failed toast, dismisses the loading
 * shown by the click listener, and logs the throwable under the FenvaTecFragment tag.
 */
package app.fenvatec.listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.module.fenvatec.R;
import com.module.fenvatec.fragment.FenvaTecFragment;
import com.tencent.mars.xlog.Log;

public final class RestartFailedConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final FenvaTecFragment fragment;

    public RestartFailedConsumer(FenvaTecFragment fenvaTecFragment) {
        this.fragment = fenvaTecFragment;
    }

    @Override
    public final void accept(Throwable th) {
        ToastUtils.showShort(fragment.getResources().getText(R.string.remote_setting_restart_failed));
        fragment.dismissLoading();
        String message = "restart, throw = " + th;
        Log.e("FenvaTecFragment", message);
    }
}
