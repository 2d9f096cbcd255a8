/*
 * Reacts to connection changes for the control fragment by storing the flag in the view model,
 * toggling the adapter flag and setting the preview mode.
 */
package app.ipc.listener

import app.ipc.videoline.rx.PreviewMode
import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcCtrlFragment
import com.client.ipc.viewmodel.IpcCtrlViewModel

class IpcCtrlStickyObserver(private val fragment: IpcCtrlFragment) :
    Function1<VersionedObserver<Boolean>, Unit> {

    override fun invoke(observer: VersionedObserver<Boolean>) {
        observer.changed {
            (fragment.viewModel as IpcCtrlViewModel).isConnected = it
            if (it) {
                (fragment.viewModel as IpcCtrlViewModel).onConnected()
                // The adapter flag is the inverse of the connection: false when connected, true
                // when disconnected.
                fragment.setAdapterFlag(false)
                // Switch to PTZ mode only once, and only if the device config allows it
                if (fragment.initialized && fragment.activityViewModel.abilityFlags.ptz) {
                    fragment.activityViewModel.previewModeLiveData.value = PreviewMode.PTZ
                    // Once cleared, later reconnects leave the preview mode alone, even if PTZ is
                    // still allowed.
                    fragment.initialized = false
                }
            } else {
                fragment.setAdapterFlag(true)
                // A disconnect resets the preview mode to NONE, even when PTZ was set earlier.
                fragment.activityViewModel.previewModeLiveData.value = PreviewMode.NONE
            }
        }
    }

}
