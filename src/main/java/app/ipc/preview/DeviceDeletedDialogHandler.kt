/*
 * When the deleted device id equals the activity's cloudId, it logs and shows a notice dialog
 * whose only button finishes the activity through FinishActivityClickListener. Any other id is
 * ignored.
 */
package app.ipc.preview

import app.dialog.message.MessageDialogBuilder
import com.client.ipc.IpcPreviewActivity
import com.client.ipc.R
import com.tencent.mars.xlog.Log

class DeviceDeletedDialogHandler(private val activity: IpcPreviewActivity) : (String) -> Unit {
    override fun invoke(id: String) {
        if (activity.cloudId == id) {
            Log.i(activity.TAG, "device [${activity.cloudId}] was deleted by other")
            //提示设备已被删除
            val dialog = MessageDialogBuilder(activity)
            // create() runs before the title, message and button setters, and show() comes last.
            dialog.create()
            dialog.setTitleResource(R.string.dialog_title_notice)
            dialog.setMessageResource(R.string.device_was_deleted)
            dialog.setNegativeButton(R.string.dialog_confirm_text, listener = FinishActivityClickListener(activity))
            dialog.show()
        }
    }
}
