package com.obrora.uikit.calendar.calendarview

import android.content.Context
import android.graphics.Canvas
import app.calendar.pager.CalendarDate

/** One row of MonthView's drawing, without a top offset. */
abstract class WeekView(context: Context) : BaseWeekView(context) {

    abstract fun onDrawScheme(canvas: Canvas, calendar: CalendarDate, left: Int)

    abstract fun onDrawSelected(canvas: Canvas, calendar: CalendarDate, left: Int, isSelected: Boolean): Boolean

    abstract fun onDrawText(canvas: Canvas, calendar: CalendarDate, left: Int, hasScheme: Boolean, isSelected: Boolean)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        measureCells()
        onPrepareDraw()
        for ((index, date) in dates.withIndex()) {
            val left = index * itemWidth
            val selected = index == selectedIndex
            val hasScheme = date.hasScheme()
            if (hasScheme) {
                if (!selected || onDrawSelected(canvas, date, left, true)) {
                    onDrawScheme(canvas, date, left)
                }
            } else if (selected) {
                onDrawSelected(canvas, date, left, false)
            }
            onDrawText(canvas, date, left, hasScheme, selected)
        }
    }
}
