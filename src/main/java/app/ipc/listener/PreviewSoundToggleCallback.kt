/*
 * Blocks or unblocks preview audio. Enabling marks audio as blocked, shows an invalid sound icon
 * and may turn sound off. Disabling restores sound according to auto-retry and refreshes the icon.
 */
package app.ipc.listener

import com.client.ipc.R
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel
import com.tencent.mars.xlog.Log

class PreviewSoundToggleCallback(private val fragment: IpcPreviewFragment) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        if (enabled) {
            (fragment.viewModel as IpcPreviewViewModel).apply {
                isAudioBlocked = true
                // The icon depends on whether connectedState is true; null counts as not
                // connected.
                soundIcon.value = if (connectedState.value == true) {
                    R.drawable.ic_sound_on_invalid
                } else {
                    R.drawable.ic_sound_invalid
                }
                playerToken?.let {
                    if (it.streamState.muted) {
                        setSoundEnabled(false)
                    } else {
                        Log.i("IpcPreviewViewModel", "record func sound is already close")
                    }
                }
            }
        } else {
            (fragment.viewModel as IpcPreviewViewModel).apply {
                // Sound is turned back on only when isAutoRetry is false.
                setSoundEnabled(!isAutoRetry)
                isAudioBlocked = false
                updateSoundIcon(connectedState.value == true)
            }
        }
    }

}
