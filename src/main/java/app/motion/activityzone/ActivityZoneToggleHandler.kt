/*
 * Maps a loading flag to the fragment's progress indicator: true shows it, and false dismisses it.
 */
package app.motion.activityzone

import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment

class ActivityZoneToggleHandler(private val fragment: ActivityZoneFragment) : Function1<Boolean, Unit> {

    override fun invoke(plugin: Boolean) {
        if (plugin) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
