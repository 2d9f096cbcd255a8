package app.ipc.listener

import com.client.ipc.fragment.MirrorFragment

internal class MirrorSwitchHandler(private val fragment: MirrorFragment) : Function1<Unit, Unit> {
    override fun invoke(param: Unit) {
        // The second argument is the inverse of mirrorState; a null soundState counts as off.
        if (fragment.mirrorViewModel.mirrorState.value == true) {
            fragment.controller.refreshIcons((fragment.mirrorViewModel.soundState.value == true), false)
        } else {
            fragment.controller.refreshIcons(fragment.mirrorViewModel.soundState.value == true, true)
        }
    }
}
