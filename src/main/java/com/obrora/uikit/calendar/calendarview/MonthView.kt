package com.obrora.uikit.calendar.calendarview

import android.content.Context
import android.graphics.Canvas
import app.calendar.pager.CalendarDate

/**
 * Draws each day through the hooks: a marked day gets onDrawScheme (when selected, only if
 * onDrawSelected returns true), a selected one onDrawSelected, and every day onDrawText.
 */
abstract class MonthView(context: Context) : BaseMonthView(context) {

    abstract fun onItemStart(cx: Int, cy: Int)

    abstract fun onDrawScheme(canvas: Canvas, calendar: CalendarDate, left: Int, top: Int)

    abstract fun onDrawSelected(canvas: Canvas, calendar: CalendarDate, left: Int, top: Int, hasScheme: Boolean): Boolean

    abstract fun onDrawText(canvas: Canvas, calendar: CalendarDate, left: Int, top: Int, hasScheme: Boolean, isSelected: Boolean)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        measureCells()
        onPrepareDraw()
        for ((index, date) in dates.withIndex()) {
            val left = index % 7 * itemWidth
            val top = index / 7 * itemHeight
            onItemStart(left + itemWidth / 2, top + itemHeight / 2)
            val selected = index == selectedIndex
            val hasScheme = date.hasScheme()
            if (hasScheme) {
                if (!selected || onDrawSelected(canvas, date, left, top, true)) {
                    onDrawScheme(canvas, date, left, top)
                }
            } else if (selected) {
                onDrawSelected(canvas, date, left, top, false)
            }
            onDrawText(canvas, date, left, top, hasScheme, selected)
        }
    }
}
