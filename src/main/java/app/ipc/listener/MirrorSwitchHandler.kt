package app.ipc.listener

import com.client.ipc.fragment.MirrorFragment

/**
 * Horizontal mirror tapped: sends the mirror setting with the horizontal flag flipped.
 */
internal class MirrorSwitchHandler(private val fragment: MirrorFragment) : Function1<Unit, Unit> {
    override fun invoke(param: Unit) {
        val vertical = fragment.viewModel.verticalMirrorOn.value == true
        if (fragment.viewModel.horizontalMirrorOn.value == true) {
            fragment.activityModel.enableMirror(vertical, false)
        } else {
            fragment.activityModel.enableMirror(vertical, true)
        }
    }
}
