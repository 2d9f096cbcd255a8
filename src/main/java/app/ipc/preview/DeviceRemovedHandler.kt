/*
 * When the removed id equals the activity's cloudId, it logs and finishes the activity at once,
 * without a dialog.
 */
package app.ipc.preview

import com.client.ipc.IpcPreviewActivity
import com.tencent.mars.xlog.Log

class DeviceRemovedHandler(private val activity: IpcPreviewActivity) : (String) -> Unit {
    override fun invoke(id: String) {
        if (activity.cloudId == id) {
            Log.i(activity.TAG, "device [${activity.cloudId}] was deleted")
            activity.finish()
        }
    }
}
