/*
 * setup fills 42 days (six rows of seven) starting at the weekStart day on or before the 1st,
 * clears the selection, reapplies the marks and redraws; month is 1-based.
 */
package com.obrora.uikit.calendar.calendarview

import android.content.Context
import java.util.Calendar

/** Six weeks around one month. */
abstract class BaseMonthView(context: Context) : BaseView(context) {
    var year = 0
        private set
    var month = 0
        private set
    override val rowCount = 6

    fun setup(year: Int, month: Int, weekStart: Int = Calendar.SUNDAY) {
        this.year = year
        this.month = month
        dates = datesFrom(year, month, 1, weekStart, 42)
        selectedIndex = -1
        applySchemes()
        invalidate()
    }
}
