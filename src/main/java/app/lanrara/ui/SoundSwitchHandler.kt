/*
 * Mirrors a Boolean enable event onto the fragment's switch and shows or hides the settings
 * content to match.
 */
package app.lanrara.ui

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment

class SoundSwitchHandler(
    private val fragment: LanraRaFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val enabled = p1 as Boolean
        fragment.binding.enableSwitch.isChecked = enabled
        fragment.setContentVisible(enabled)
    }
}
