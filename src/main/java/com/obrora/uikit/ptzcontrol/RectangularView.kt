/*
 * Draws one filled white anti-aliased rectangle of 40 by 25 pixels inside the view, placed by
 * percentages. setPercentPosition turns the percentages into the rect's corners and requests a
 * redraw, and onDraw then paints that stored rect. Until the first call the rect is empty at the
 * origin, so nothing shows, and the view's width and height are read at call time, so it needs to
 * be laid out first.
 */
package com.obrora.uikit.ptzcontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RectangularView : View {
    private val paint: Paint
    private val rect: RectF

    private var rectLeft: Float = 0f
    private var rectTop: Float = 0f
    private var rectRight: Float = 0f
    private var rectBottom: Float = 0f

    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
            strokeWidth = 3f
        }
        rect = RectF(0f, 0f, 0f, 0f)

    }



    // Places the 40x25 rectangle at the given percentages of the free horizontal and vertical space.
    fun setPercentPosition(xPercent: Int?, yPercent: Int?) {
        // Only the space left after the rectangle's size is scaled, so 100 keeps it inside: width
        // 200 and xPercent 50 give (200 - 40) * 50 / 100 = 80, so left 80 and right 120. A null
        // percentage throws here.
        offsetX = ((width - 40f) * xPercent!! / 100f)
        offsetY = ((height - 25f) * yPercent!! / 100f)
        val maxLeft = width - rect.width()
        val maxTop = height - rect.height()

        rectLeft = offsetX
        rectRight = rectLeft + 40f
        rectTop = offsetY
        rectBottom = rectTop + 25f

        rect.set(
            offsetX,
            offsetY,
            rectRight,
            rectBottom
        )
        // Schedules onDraw, and unlike invalidate it may be called from a thread other than the UI
        // thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRect(rect, paint)
    }

}
