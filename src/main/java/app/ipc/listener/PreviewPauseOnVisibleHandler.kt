/*
 * Turns preview sound off when a session exists and its stream state is muted; with no session it
 * does nothing.
 */
package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel

class PreviewPauseOnVisibleHandler(private val fragment: IpcPreviewFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        val player = fragment.baseSession
        if (player != null && player.streamState.muted) {
            (fragment.viewModel as IpcPreviewViewModel).setSoundEnabled(false)
        }
    }
}
