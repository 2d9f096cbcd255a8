/*
 * Records the given path as a snapshot, then displays that picture with both extra arguments null.
 */
package app.ipc.preview

import com.client.ipc.IpcPreviewActivity

class MessageHandlerAlt(private val activity: IpcPreviewActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.addSnapshot(path)
        activity.showPicture(path, null, null)
    }
}
