package app.ipc.preview

import app.livebus.VersionedObserver
import com.client.ipc.IpcPreviewActivity

class MessageRegistrar(private val activity: IpcPreviewActivity) : (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        // Each call attaches a new MessageHandler bound to this activity.
        observer.changed(MessageHandler(activity))
    }
}
