package app.ipc.preview

import app.livebus.VersionedObserver
import com.client.ipc.IpcPreviewActivity

class AbilityUpdateRegistrar(private val activity: IpcPreviewActivity) : (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        // Each call attaches a new AbilityUpdateHandler bound to this activity.
        observer.changed(AbilityUpdateHandler(activity))
    }
}
