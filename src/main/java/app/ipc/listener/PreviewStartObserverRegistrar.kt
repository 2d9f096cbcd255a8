/*
 * Passes a new PreviewAutoStartHandler bound to this fragment to the observer's changed call on
 * each invocation.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcPreviewFragment

class PreviewStartObserverRegistrar(private val fragment: IpcPreviewFragment) : (VersionedObserver<Unit>) -> Unit {
    override fun invoke(observer: VersionedObserver<Unit>) {
        observer.changed(PreviewAutoStartHandler(fragment))
    }
}
