package app.ipc.listener

import com.client.ipc.fragment.MirrorFragment

class MirrorToggleAction(private val fragment: MirrorFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // Inverts the mirrored flag and keeps the flipped flag as it is. A null isMirrored counts
        // as false, so mirroring is turned on.
        if (fragment.mirrorViewModel.isMirrored.value == true) {
            fragment.previewViewModel.refreshMirrorState(
                false, fragment.mirrorViewModel.isFlipped.value == true
            )
        } else {
            fragment.previewViewModel.refreshMirrorState(
                true, fragment.mirrorViewModel.isFlipped.value == true
            )
        }
    }
}
