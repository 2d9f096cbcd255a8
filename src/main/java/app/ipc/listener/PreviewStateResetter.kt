package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import app.ipc.preview.PlayStateMode

class PreviewStateResetter(
    private val fragment: IpcPreviewFragment
): (Unit) -> Unit {
    override fun invoke(u: Unit) {
        // Each change resets the siren controller's play state to NONE.
        fragment.getPreviewSirenController().playState.value = PlayStateMode.NONE
    }
}
