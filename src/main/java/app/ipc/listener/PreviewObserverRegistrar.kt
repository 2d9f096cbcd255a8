package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcPreviewFragment

class PreviewObserverRegistrar(private val fragment: IpcPreviewFragment) : (VersionedObserver) -> Unit {
    override fun invoke(observer: VersionedObserver) {
        // Each change delivered to the observer runs PreviewSoundToggleCallback for this fragment.
        observer.setOnChanged(PreviewSoundToggleCallback(fragment))
    }
}
