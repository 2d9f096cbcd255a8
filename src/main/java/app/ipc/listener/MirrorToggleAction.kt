package app.ipc.listener

import com.client.ipc.fragment.MirrorFragment

/**
 * Vertical mirror (flip) tapped: sends the mirror setting with the vertical flag flipped.
 */
class MirrorToggleAction(private val fragment: MirrorFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        val horizontal = fragment.viewModel.horizontalMirrorOn.value == true
        if (fragment.viewModel.verticalMirrorOn.value == true) {
            fragment.activityModel.enableMirror(false, horizontal)
        } else {
            fragment.activityModel.enableMirror(true, horizontal)
        }
    }
}
