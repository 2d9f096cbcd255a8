package common.ptz.action.handler

import android.graphics.Point
import com.obrora.uikit.ptzcontrol.DirectionControlView

/** Each repeat while the rocker is held reports the held direction as a long press. */
class RepeatAction(private val view: DirectionControlView) : Runnable {
    override fun run() {
        view.notifyDirection(view.areaCenter, Point(view.touchX.toInt(), view.touchY.toInt()), true)
    }
}
