/*
 * Error path of the rename request: it shows the save-failed toast and logs the throwable under
 * the DeviceRenameFragment tag. It holds no state, so one shared INSTANCE serves every click.
 */
package fenvatec.devicename.listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.module.fenvatec.R;
import com.tencent.mars.xlog.Log;

public final class SaveErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final SaveErrorConsumer INSTANCE = new SaveErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        ToastUtils.showShort(R.string.remote_setting_save_failed);
        String message = "failed " + th;
        Log.e("DeviceRenameFragment", message);
    }
}
