package app.ipc.preview

import app.livebus.VersionedObserver
import com.client.ipc.IpcPreviewActivity

class MessageRegistrarAlt(private val activity: IpcPreviewActivity) : (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        // Each call attaches a new MessageHandlerAlt bound to this activity.
        observer.changed(MessageHandlerAlt(activity))
    }
}
