/*
 * Draws a month grid on the inherited MonthView with two-digit day numbers, a small dot near the
 * bottom of marked days, a filled circle behind the selected day and an outlined ring around
 * today. circleRadius from onPrepareDraw sizes both circles. The dot has a fixed radius of 2 dp
 * and sits 8 px above the cell's bottom edge. Among the text paints, only today's keeps fake bold.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import app.calendar.pager.CalendarDate
import app.core.ActivityUtils
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.MonthView
import kotlin.math.min

class RSPlaybackMonthView(context: Context) : MonthView(context) {
    //圆点半径
    private var circleRadius: Int = 0
    /**
     * Shared by the dots in onDrawScheme and onDrawSelected; its color is set before each use.
     */
    private val dotPaint: Paint = Paint()


    init {
        curMonthTextPaint.isFakeBoldText = false
        otherMonthTextPaint.isFakeBoldText = false
        schemeTextPaint.isFakeBoldText = false
        selectTextPaint.isFakeBoldText = false
        curDayTextPaint.isFakeBoldText = true
        extraTextPaint.isFakeBoldText = false

        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.textAlign = Paint.Align.CENTER
    }

    override fun onPrepareDraw() {
        circleRadius = min(itemWidth, itemHeight) / 5 * 2
        schemePaint.style = Paint.Style.STROKE


    }

    //绘制标记的事件日子
    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDate, left: Int, top: Int) {
        // Days outside the shown month get no dot, even when they have a scheme.
        if (calendar.isCurrentMonth) {
            dotPaint.color = resources.getColor(R.color.dialog_btn_color)
            canvas.drawCircle(
                (left + itemWidth / 2).toFloat(),
                (top + itemHeight - 8).toFloat(),
                ActivityUtils.dpToPx(2f).toFloat(),
                dotPaint
            )
        }
    }

    //绘制选中的日子
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: CalendarDate,
        left: Int,
        top: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = left + itemWidth / 2
        val cy = top + itemHeight / 2
        selectedPaint.color = resources.getColor(R.color.dialog_btn_color)
        selectedPaint.style = Paint.Style.FILL
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), selectedPaint)
        // The selected day draws its own dot here after the circle, so the dot lies on top of it.
        if (hasScheme) {
            dotPaint.color = resources.getColor(R.color.dialog_btn_color)
            canvas.drawCircle(
                (left + itemWidth / 2).toFloat(),
                (top + itemHeight - 8).toFloat(),
                ActivityUtils.dpToPx(2f).toFloat(),
                dotPaint
            )
        }
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: CalendarDate,
        left: Int,
        top: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val baselineY = top + textBaseLine
        val cx = left + itemWidth / 2
        // Today gets the ring only when not selected; once selected it falls to the next branch
        // and shows only selectTextPaint text over the filled circle.
        if (calendar.isCurrentMonth && calendar.isToday && !isSelected) {
            Log.e("RSPlaybackMonthView", "onDrawText1: ")

            // A new stroke Paint is built on each such call; the ring uses circleRadius and the
            // same centre as the selected circle.
            val paint = Paint()
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.color = resources.getColor(R.color.dialog_btn_color)
            canvas.drawCircle(cx.toFloat(), (top + itemHeight / 2).toFloat(), circleRadius.toFloat(), paint)

            // "%02d" pads single digits with a zero, so day 5 is drawn as "05".
            canvas.drawText(
                String.format("%02d", calendar.day),
                cx.toFloat(),
                baselineY,
                curDayTextPaint
            )
        } else if (isSelected) {

            canvas.drawText(
                String.format("%02d", calendar.day),
                cx.toFloat(),
                baselineY,
                selectTextPaint
            )
        } else {
            canvas.drawText(
                String.format("%02d", calendar.day),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentMonth) curMonthTextPaint else otherMonthTextPaint
            )
        }
    }


    override fun onItemStart(cx: Int, cy: Int) {

    }
}
