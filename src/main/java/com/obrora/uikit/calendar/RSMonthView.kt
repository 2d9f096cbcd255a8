/*
 * Draws the day cells of a month grid on the inherited MonthView: a filled circle behind marked
 * and selected days, with the day number or scheme text centred over it. circleRadius is set in
 * onPrepareDraw from the cell size and sizes both circles, and the init block turns off fake bold
 * on every inherited text paint.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.calendar.pager.CalendarDate
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.MonthView
import kotlin.math.min

//月视图
class RSMonthView(context: Context) : MonthView(context) {
    /**
     * 圆点半径
     */
    private var circleRadius: Int = 0


    init {
        curMonthTextPaint.isFakeBoldText = false
        otherMonthTextPaint.isFakeBoldText = false
        schemeTextPaint.isFakeBoldText = false
        selectTextPaint.isFakeBoldText = false
        curDayTextPaint.isFakeBoldText = false
        extraTextPaint.isFakeBoldText = false
    }

    override fun onPrepareDraw() {
        // Integer division truncates before doubling: for a 90 × 83 px cell, 83 / 5 = 16, so the
        // radius is 32 px.
        circleRadius = min(itemWidth, itemHeight) / 5 * 2
        schemePaint.style = Paint.Style.STROKE
    }

    /**
     * 绘制标记的事件日子
     *
     */
    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDate, left: Int, top: Int) {
        val cx = left + itemWidth / 2
        val cy = top + itemHeight / 2
        // This FILL overrides the STROKE set in onPrepareDraw, so marked days get a solid disc.
        schemePaint.style = Paint.Style.FILL
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), schemePaint)
    }

    /**
     * 绘制选中的日子
     *
     */
    override fun onDrawSelected(canvas: Canvas, calendar: CalendarDate, left: Int, top: Int,
                                 hasScheme: Boolean): Boolean {
        val cx = left + itemWidth / 2
        val cy = top + itemHeight / 2
        selectedPaint.setColor(resources.getColor(R.color.dialog_btn_color))
        selectedPaint.style = Paint.Style.FILL
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), selectedPaint)
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: CalendarDate, left: Int, top: Int, hasScheme: Boolean, isSelected: Boolean) {
        val baselineY = top + textBaseLine
        val cx = left + itemWidth / 2
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, selectTextPaint)
        } else if (hasScheme) {
            // A marked day that is not selected shows its scheme text instead of the day number; a
            // selected day always shows the number.
            canvas.drawText(calendar.scheme.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isToday) curDayTextPaint else if (calendar.isCurrentMonth) schemeTextPaint else otherMonthTextPaint)
        } else {
            // For unselected days the paint is chosen in order of precedence: today first, then
            // current month, then other month.
            canvas.drawText(calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isToday) curDayTextPaint else if (calendar.isCurrentMonth) curMonthTextPaint else otherMonthTextPaint)
        }
    }


    override fun onItemStart(cx: Int, cy: Int) {

    }
}
