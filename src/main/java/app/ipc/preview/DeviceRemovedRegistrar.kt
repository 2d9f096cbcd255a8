package app.ipc.preview

import app.livebus.VersionedObserver
import com.client.ipc.IpcPreviewActivity

class DeviceRemovedRegistrar(private val activity: IpcPreviewActivity) : (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        // Each call attaches a new DeviceRemovedHandler bound to this activity.
        observer.changed(DeviceRemovedHandler(activity))
    }
}
