/*
 * Takes one Boolean, sets the fragment's enable switch to that value, and shows or hides the
 * fragment's content to match it.
 */
package app.motion.detection

import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment

class MotionDetectionCheckedListener2(val fragment: MotionDetectionFragment) :
    Function1<Boolean, Unit> {
    override operator fun invoke(booleanValue: Boolean) {
        val binding = fragment.binding
        binding.enableSwitch.isChecked = booleanValue
        fragment.setContentVisible(booleanValue)
    }
}
