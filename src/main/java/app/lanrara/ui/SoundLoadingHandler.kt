/*
 * Shows or hides the sound fragment's loading indicator from a Boolean event; a null or
 * non-Boolean payload throws on the cast.
 */
package app.lanrara.ui

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment

class SoundLoadingHandler(
    private val fragment: LanraRaFragment
) : (Any?) -> Unit {

    // true shows loading, false dismisses it
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
