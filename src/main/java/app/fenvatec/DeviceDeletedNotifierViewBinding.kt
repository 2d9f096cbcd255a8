/*
 * Does the same job as DeviceDeletedNotifier, for setting activities built on view binding. It
 * matches the incoming cloudId against the activity's cloudId. On a match it shows a centred
 * notice dialog on the top activity, and the dialog's confirm button runs
 * BaseSettingViewBindingActivityMainListener. The warning for an empty activity cloudId does not
 * stop the comparison.
 */
package app.fenvatec

import com.blankj.utilcode.util.ActivityUtils
import app.dialog.message.MessageDialogBuilder
import app.livebus.VersionedObserver
import com.module.fenvatec.BaseSettingViewBindingActivity
import com.module.fenvatec.R
import com.tencent.mars.xlog.Log

class DeviceDeletedNotifierViewBinding(
    private val activity: BaseSettingViewBindingActivity<*>,
    private val callback: VersionedObserver<String>
) : (String) -> Unit {
    override fun invoke(cloudId: String) {
        if (activity.cloudId.isNullOrEmpty()) {
            Log.w(callback.javaClass.simpleName, "mCloudId is empty")
        }
        if (activity.cloudId == cloudId) {
            Log.i(callback.javaClass.simpleName, "device [${activity.cloudId}] was deleted by other")
            // 17 = Gravity.CENTER
            MessageDialogBuilder(ActivityUtils.getTopActivity(), 17)
                .create()
                .setTitleResource(R.string.dialog_title_notice)
                .setMessageResource(R.string.device_was_deleted)
                .setNegativeButton(R.string.dialog_confirm_text, listener = BaseSettingViewBindingActivityMainListener(activity))
                .show()
        }
    }
}
