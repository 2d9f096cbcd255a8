/*
 * Whenever invoked, sets the activity's requested orientation to follow the sensor, ignoring which
 * DisplayEdge it receives.
 */
package albums.listeners

import android.content.pm.ActivityInfo
import app.util2.DisplayEdge
import com.module.albums.AlbumsActivity

class AlbumsOrientationLock(
    private val activity: AlbumsActivity
) : Function1<DisplayEdge, Unit> {

    override fun invoke(edge: DisplayEdge) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
}
