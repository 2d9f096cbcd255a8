package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import app.ipc.videoline.rx.PreviewMode

class PreviewStateResetter(
    private val fragment: IpcPreviewFragment
): (Unit) -> Unit {
    override fun invoke(u: Unit) {
        // Each change resets the preview mode to NONE.
        fragment.activityViewModel.previewModeLiveData.value = PreviewMode.NONE
    }
}
