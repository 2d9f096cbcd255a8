/*
 * Watches the device sensor angle and fires a callback once when the physical edge facing up
 * agrees with the current screen configuration. startListening builds the listener on the first
 * call and only re-enables it afterwards. Inside the callback, currentSide tracks the last
 * bucketed edge, and on success the callback stops listening before calling resetSensor.
 * stopListening disables the listener and resets the side, so the next start can fire again.
 */
package app.util2

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.view.OrientationEventListener
import com.tencent.mars.xlog.Log

class OrientationDetector {

    var orientationListener: OrientationEventListener? = null

    var currentSide = DisplayEdge.NONE

    fun startListening(context: Context, resetSensor: (side: DisplayEdge) -> Unit) {
        if (orientationListener == null) {
            orientationListener = object : OrientationEventListener(context) {
                override fun onOrientationChanged(orientation: Int) {
                    // While system auto-rotate is off, every sensor reading is ignored.
                    if (Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 0) {
                        return  //判断系统自动旋转是否打开
                    }

                    if (orientation == ORIENTATION_UNKNOWN) return

                    // The angle is bucketed with gaps between buckets. For example, 350 maps to
                    // TOP, 90 to RIGHT, and 45 to NONE, which is ignored below.
                    val side: DisplayEdge = when (orientation) {
                        in 0..21, in 340..360 -> DisplayEdge.TOP
                        in 70..111 -> DisplayEdge.RIGHT
                        in 160..201 -> DisplayEdge.BOTTOM
                        in 250..291 -> DisplayEdge.LEFT
                        else -> DisplayEdge.NONE
                    }

                    if (side != currentSide && side != DisplayEdge.NONE) {
                        // The side is stored before the configuration checks, so a mismatched edge
                        // is not reported again until the edge changes.
                        currentSide = side
                        Log.d(TAG, "orientation: $orientation   mDirect: $currentSide")

                        // These checks pass only when TOP or BOTTOM is seen outside landscape, or
                        // LEFT or RIGHT outside portrait.
                        if (currentSide == DisplayEdge.TOP || currentSide == DisplayEdge.BOTTOM) {
                            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) return
                        }
                        if (currentSide == DisplayEdge.LEFT || currentSide == DisplayEdge.RIGHT) {
                            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) return
                        }
                        // Listening is disabled before the callback, so it fires at most once per
                        // startListening.
                        stopListening()
                        resetSensor(side)
                    }
                }
            }
        }
        // Runs on every call and re-enables the existing listener after stopListening.
        orientationListener!!.enable()
    }

    fun stopListening() {
        orientationListener?.run {
            disable()
            // Happens only if a listener has been created.
            currentSide = DisplayEdge.NONE
        }
    }

    companion object {

        const val TAG = "OrientationDetector"
    }
}
