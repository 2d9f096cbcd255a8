/*
 * Applies a motion-rectangle response to the fragment's zone view by setting its grid size and
 * selected cells, and registering the fragment as its change listener.
 */
package app.motion.activityzone

import com.module.core.bean.param.MotionRectResponse
import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment

class ActivityZoneResponseHandler(private val fragment: ActivityZoneFragment)
    : Function1<MotionRectResponse, Unit> {

    override fun invoke(plugin: MotionRectResponse) {
        val view = fragment.activityZoneView
        // Throws if the fragment's view is null, so this must run only after that view exists.
        view!!.run {
            columnCount = plugin.mbCol
            rowCount = plugin.mRow
            activityZoneData = plugin.selectPoint
            changeListener = fragment
        }
    }
}
