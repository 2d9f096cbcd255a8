/*
 * Shows or hides the motion fragment's loading indicator from a Boolean event; a null or
 * non-Boolean payload throws on the cast.
 */
package app.motion.detection

import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment

class MotionLoadingHandler(
    private val fragment: MotionDetectionFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val isLoading = p1 as Boolean
        if (isLoading) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
