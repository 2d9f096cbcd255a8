/*
 * Draws one row of day cells on the inherited WeekView: an outlined ring for marked days, a
 * glowing filled circle for the selected day, and the day number over each. The draw methods get
 * no top coordinate, so every circle is centred at half the item height and the text uses
 * textBaseLine directly.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import app.calendar.pager.CalendarDate
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.WeekView
import kotlin.math.min

class RSWeekView(context: Context) : WeekView(context) {
    /**
     * 圆点半径
     */
    private var circleRadius: Int = 0


    init {
        // BlurMaskFilter is not drawn under hardware acceleration, so the view uses a software
        // layer for the blur to show.
        setLayerType(View.LAYER_TYPE_SOFTWARE, selectedPaint)
        // SOLID keeps the circle opaque and adds a blurred halo with a 25 px radius outside its
        // edge.
        selectedPaint.maskFilter = BlurMaskFilter(25f, BlurMaskFilter.Blur.SOLID)
        curMonthTextPaint.isFakeBoldText = false
        otherMonthTextPaint.isFakeBoldText = false
        schemeTextPaint.isFakeBoldText = false
        selectTextPaint.isFakeBoldText = false
        curDayTextPaint.isFakeBoldText = false
        extraTextPaint.isFakeBoldText = false
    }

    override fun onPrepareDraw() {
        circleRadius = min(itemWidth, itemHeight) / 5 * 2

        //外圈

        schemePaint.style = Paint.Style.STROKE
    }

    // 绘制标记的事件日子
    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDate, left: Int) {
        // schemePaint keeps the STROKE style from onPrepareDraw, so a marked day is drawn as a
        // ring, not a disc.
        canvas.drawCircle((left + itemWidth / 2).toFloat(), (itemHeight / 2).toFloat(), circleRadius.toFloat(), schemePaint)
    }

    // 绘制点击的日子
    override fun onDrawSelected(canvas: Canvas, calendar: CalendarDate, left: Int,
                                 isSelected: Boolean): Boolean {

        val cx = left + itemWidth / 2
        val cy = itemHeight / 2
        selectedPaint.color = resources.getColor(R.color.dialog_btn_color)
        selectedPaint.style = Paint.Style.FILL
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), selectedPaint)
        return false


    }

    override fun onDrawText(canvas: Canvas, calendar: CalendarDate, left: Int,
                                 hasScheme: Boolean, isSelected: Boolean) {
        val baselineY = textBaseLine
        val cx = left + itemWidth / 2
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, selectTextPaint)
        } else if (hasScheme) {
            // A marked day still shows its day number here; hasScheme only changes the paint.
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, if (calendar.isToday) curDayTextPaint else schemeTextPaint)

        } else {
            canvas.drawText(calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isToday) curDayTextPaint else curMonthTextPaint)
        }


    }

}
