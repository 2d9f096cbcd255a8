/*
 * Function object that passes a new PreviewStateResetter bound to the fragment to changed on each
 * VersionedObserver of Unit.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcPreviewFragment

class PreviewStateObserver2(
    private val fragment: IpcPreviewFragment
) : (VersionedObserver<Unit>) -> Unit {
    override fun invoke(observer: VersionedObserver<Unit>) {
        observer.changed(PreviewStateResetter(fragment))
    }
}
