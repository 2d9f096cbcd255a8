/*
 * Sets auto-retry to the inverse of the enabled flag in both the shared player state and the
 * preview view model, keeping the two in step.
 */
package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel

class PreviewMicCallback(private val fragment: IpcPreviewFragment) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        fragment.activityViewModel.playerState.autoRetry = !enabled
        with(fragment.viewModel as IpcPreviewViewModel) {
            isAutoRetry = !enabled
        }
    }

}
