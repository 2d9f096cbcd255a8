/*
 * Sets the preview activity's requested orientation to follow the sensor on every call; the
 * display edge argument is never read.
 */
package app.ipc.preview

import android.content.pm.ActivityInfo
import app.util2.DisplayEdge
import com.client.ipc.IpcPreviewActivity

/**
 * Switches the preview activity to sensor-based orientation.
 */
class OrientationLambda(
    private val activity: IpcPreviewActivity,
) : (DisplayEdge) -> Unit {
    override fun invoke(edge: DisplayEdge) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
}
