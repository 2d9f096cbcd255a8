package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel

/**
 * Copies the enabled flag into the stopping flag of both the shared player state and the preview
 * view model, so the two hold the same value.
 */
class PreviewSoundCallback(private val fragment: IpcPreviewFragment) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        fragment.activityViewModel.playerState.stopping = enabled
        with(fragment.viewModel as IpcPreviewViewModel) {
            isStopping = enabled
        }
    }

}
