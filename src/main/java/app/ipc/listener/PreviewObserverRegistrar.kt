/*
 * Passes a new PreviewSoundToggleCallback bound to this fragment to the observer's changed call on
 * each invocation.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcPreviewFragment

class PreviewObserverRegistrar(private val fragment: IpcPreviewFragment) : (VersionedObserver<Boolean>) -> Unit {
    override fun invoke(observer: VersionedObserver<Boolean>) {
        observer.changed(PreviewSoundToggleCallback(fragment))
    }
}
