/*
 * Opens the remote storage screen for the given cloud id when the preview's activity view model
 * grants permission, and shows a no-permission toast otherwise.
 */
package app.ipc.listener

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.client.ipc.R
import com.client.ipc.fragment.IpcPreviewFragment
import app.router.RouterUtils
import com.alibaba.android.arouter.launcher.ARouter

class CloudStorageOpener(private val fragment: IpcPreviewFragment) : (String) -> Unit {

    override fun invoke(cloudId: String) {
        // Permission is checked on every call, so a change in permission takes effect on the next
        // call.
        if (fragment.activityViewModel.hasPermission()) {
            RouterUtils.navigate(
                Utils.getApp(),
                ARouter.getInstance()
                    .build("/remote/storage")
                    .withString("cloudId", cloudId)
            )
        } else {
            ToastUtils.c(R.string.err_no_permission)
        }
    }

}
