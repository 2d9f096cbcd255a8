/*
 * Stores each string the observer delivers as the preview view model's last capture path,
 * overwriting the earlier one.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel

class IpcPreviewObserver(private val fragment: IpcPreviewFragment) :
    Function1<VersionedObserver<String>, Unit> {

    override fun invoke(observer: VersionedObserver<String>) {
        observer.changed {
            (fragment.viewModel as IpcPreviewViewModel).lastCapturePath = it
        }
    }

}
