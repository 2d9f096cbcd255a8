/*
 * Calls the fragment's updateModeVisibility on true and ignores false.
 */
package app.nightvision

import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment

internal class ModeRangeTrigger(private val fragment: NightVisionFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            fragment.updateModeVisibility()
        }
    }
}
