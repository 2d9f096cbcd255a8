/*
 * Turns preview sound on only when a session exists, its stream is not muted, and the view model
 * is not auto-retrying; otherwise it does nothing.
 */
package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel

class PreviewAutoStartHandler(private val fragment: IpcPreviewFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        val player = fragment.baseSession
        if (player != null) {
            if (!player.streamState.muted) {
                // Both casts require the view model to be an IpcPreviewViewModel.
                if (!(fragment.viewModel as IpcPreviewViewModel).isAutoRetry) {
                    (fragment.viewModel as IpcPreviewViewModel).setSoundEnabled(true)
                }
            }
        }
    }
}
