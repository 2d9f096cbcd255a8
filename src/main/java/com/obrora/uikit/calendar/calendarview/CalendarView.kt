/*
 * Wraps one RSPlaybackMonthView and keeps the selected day, the shown month and two listeners in
 * step with it. Page changes go through showMonth, which rebuilds the view's dates, finds the
 * selected day again on the new page and reports the new month. Taps come back from the view
 * through onDateSelected into select. The selected day is kept apart from the page, so it can lie
 * in a month that is not shown.
 */
package com.obrora.uikit.calendar.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.calendar.pager.CalendarDate
import com.obrora.uikit.calendar.RSPlaybackMonthView
import java.util.Calendar

/**
 * Month calendar: one month page at a time, days with recordings marked through setSchemeDate.
 * A tap on a day selects it and reports it; a day of a neighbouring month also turns the page.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: CalendarDate)

        fun onCalendarSelect(calendar: CalendarDate, isClick: Boolean)
    }

    interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    private val monthView: BaseMonthView = RSPlaybackMonthView(context)
    private lateinit var selected: CalendarDate
    private var selectListener: OnCalendarSelectListener? = null
    private var monthChangeListener: OnMonthChangeListener? = null

    init {
        addView(monthView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val now = Calendar.getInstance()
        showMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)
        // Assigned only after the first showMonth, which restores a selection only once this
        // lateinit field is initialized.
        selected = monthView.dates.first { it.isToday }
        monthView.selectedIndex = monthView.dates.indexOf(selected)
        monthView.onDateSelected = { date -> select(date) }
    }

    val curYear: Int get() = monthView.year

    val curMonth: Int get() = monthView.month

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        selectListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthChangeListener = listener
    }

    fun getSelectedCalendar(): CalendarDate = selected

    /** Marks keyed by CalendarDate.toString(), e.g. "20240214". */
    fun setSchemeDate(map: Map<String, CalendarDate>) {
        monthView.schemeDates = HashMap(map)
    }

    fun scrollToPre() = scrollByMonths(-1)

    fun scrollToNext() = scrollByMonths(1)

    fun scrollToCalendar(year: Int, month: Int, day: Int) {
        showMonth(year, month)
        // Selects with isClick false. When the month has no such day, the page still turns but the
        // selection stays as it was.
        monthView.dates.firstOrNull { it.isCurrentMonth && it.day == day }?.let { select(it, false) }
    }

    private fun scrollByMonths(delta: Int) {
        val cal = Calendar.getInstance()
        cal.clear()
        // Calendar rolls over out-of-range months. For January 2024 and delta -1, set(2024, -1, 1)
        // gives 1 December 2023, so showMonth receives 2023 and 12.
        cal.set(monthView.year, monthView.month - 1 + delta, 1)
        showMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1)
    }

    private fun showMonth(year: Int, month: Int) {
        // For the month already shown there is no rebuild and no onMonthChange call.
        if (year == monthView.year && month == monthView.month) return
        monthView.setup(year, month)
        // This is -1 when the selected day is not on this page.
        if (::selected.isInitialized) monthView.selectedIndex = monthView.dates.indexOf(selected)
        monthChangeListener?.onMonthChange(year, month)
    }

    private fun select(date: CalendarDate, isClick: Boolean = true) {
        selected = date
        // Turns the page first, so the index below is looked up in the new month's dates.
        if (!date.isCurrentMonth) showMonth(date.year, date.month)
        monthView.selectedIndex = monthView.dates.indexOf(date)
        monthView.invalidate()
        selectListener?.onCalendarSelect(date, isClick)
    }
}
