package widget.zone

import android.graphics.RectF

/** A zone in view pixels; orig* keep its place and size in the device's design space. */
class ZoneRect : RectF {
    var origLeft = 0f
    var origTop = 0f
    var origWidth = 0f
    var origHeight = 0f

    constructor() : super()

    constructor(left: Float, top: Float, right: Float, bottom: Float) : super(left, top, right, bottom)

    constructor(x: Int, y: Int, width: Int, height: Int) : super() {
        origLeft = x.toFloat()
        origTop = y.toFloat()
        origWidth = width.toFloat()
        origHeight = height.toFloat()
    }
}
