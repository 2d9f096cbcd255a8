/*
 * Registers a change callback on a Unit observer, so each event sets the activity's preview mode
 * back to NONE, whatever mode was active before.
 */
package app.ipc.listener

import app.ipc.videoline.rx.PreviewMode
import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcPreviewFragment

internal class PreviewResetRegistrar(private val fragment: IpcPreviewFragment) : Function1<VersionedObserver<Unit>, Unit> {
    override fun invoke(versionedObserver: VersionedObserver<Unit>) {
        versionedObserver.changed {
            fragment.activityViewModel.previewModeLiveData.value = PreviewMode.NONE
        }
    }
}
