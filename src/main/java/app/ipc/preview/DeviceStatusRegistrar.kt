package app.ipc.preview

import app.livebus.VersionedObserver
import com.client.ipc.IpcPreviewActivity

class DeviceStatusRegistrar(private val activity: IpcPreviewActivity) : (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        // Each call attaches a new DeviceStatusHandler bound to this activity.
        observer.changed(DeviceStatusHandler(activity))
    }
}
