/*
 * Sets a PreviewControlsVisibilityObserver for this fragment as the change handler of the given
 * Boolean observer.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcPreviewFragment

class PreviewObserveAction(private val fragment: IpcPreviewFragment) : (VersionedObserver<Boolean>) -> Unit {
    override fun invoke(it: VersionedObserver<Boolean>) {
        it.changed(PreviewControlsVisibilityObserver(fragment))
    }
}
