/*
 * Registers a DeviceStatusHandler bound to the activity as the observer's change callback.
 */
package app.ipc.preview

import app.livebus.VersionedObserver
import com.client.ipc.IpcPreviewActivity

class DeviceStatusRegistrar(private val activity: IpcPreviewActivity) : (VersionedObserver<String>) -> Unit {
    override fun invoke(observer: VersionedObserver<String>) {
        observer.changed(DeviceStatusHandler(activity))
    }
}
