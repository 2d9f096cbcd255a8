package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment

/**
 * Callback that only clears the fragment's alarmDialogShown flag.
 */
class PreviewFlagResetter(private val fragment: IpcPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.alarmDialogShown = false
    }
}
