/*
 * Calls the fragment's updateLedVisibility on true and ignores false.
 */
package app.nightvision

import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment

internal class LedRangeTrigger(private val fragment: NightVisionFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            fragment.updateLedVisibility()
        }
    }
}
