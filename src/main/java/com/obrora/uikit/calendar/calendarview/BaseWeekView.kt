/*
 * Fills a one-row day view with seven dates from datesFrom and marks those in the given day's
 * month.
 */
package com.obrora.uikit.calendar.calendarview

import android.content.Context
import app.calendar.pager.CalendarDate
import java.util.Calendar

/** One week, the one holding the given day. */
abstract class BaseWeekView(context: Context) : BaseView(context) {
    override val rowCount = 1

    fun setup(date: CalendarDate, weekStart: Int = Calendar.SUNDAY) {
        dates = datesFrom(date.year, date.month, date.day, weekStart, 7)
        for (day in dates) day.isCurrentMonth = day.month == date.month
        // This is -1 when no equal date is in the list.
        selectedIndex = dates.indexOf(date)
        applySchemes()
        invalidate()
    }
}
