/*
 * Keeps the day list, the selection index and a map of marks; assigning schemeDates copies each
 * matching mark's scheme onto the days and redraws. measureCells derives the cell size and text
 * baseline from the view size and rowCount. A tap maps its down point to an index into dates,
 * selects it and calls onDateSelected. datesFrom builds the day lists.
 */
package com.obrora.uikit.calendar.calendarview

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import app.calendar.pager.CalendarDate
import java.util.Calendar

/**
 * Grid of days, seven columns wide: holds the paints and cell size that the drawing hooks of
 * its subclasses use, and selects the day that is tapped.
 */
abstract class BaseView(context: Context) : View(context) {
    var dates: MutableList<CalendarDate> = ArrayList()
    /**
     * -1 means no day is selected; BaseMonthView.setup resets it to -1.
     */
    var selectedIndex = -1
    /** Marks keyed by CalendarDate.toString(); a marked day takes the mark's scheme text. */
    var schemeDates: Map<String, CalendarDate>? = null
        set(value) {
            field = value
            applySchemes()
            invalidate()
        }
    /**
     * Called only when a tap lands on an index inside dates.
     */
    var onDateSelected: ((CalendarDate) -> Unit)? = null

    val curMonthTextPaint = textPaint(Color.BLACK)
    val otherMonthTextPaint = textPaint(Color.LTGRAY)
    val schemeTextPaint = textPaint(Color.WHITE)
    val selectTextPaint = textPaint(Color.WHITE)
    val curDayTextPaint = textPaint(Color.RED)
    val extraTextPaint = textPaint(Color.GRAY)
    val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val schemePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * These stay zero until measureCells runs, and onTouchEvent ignores taps while either of them
     * is zero.
     */
    var itemWidth = 0
    var itemHeight = 0
    var textBaseLine = 0f
    /**
     * The hit test uses the down point, so a finger that slides across cells selects the cell
     * where it went down.
     */
    private var downX = 0f
    private var downY = 0f

    private fun textPaint(textColor: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.CENTER
        // Converts 14 sp to pixels, so the text follows the user's font scale.
        textSize = 14 * resources.displayMetrics.scaledDensity
        isFakeBoldText = true
    }

    protected abstract val rowCount: Int

    /** Runs once per draw, after the cell size is known. */
    abstract fun onPrepareDraw()

    protected fun applySchemes() {
        val marks = schemeDates
        for (date in dates) {
            // With no map, or no matching key, the day's scheme becomes null. A matched mark whose
            // scheme is null still gives a non-null value, so null alone marks an unmarked day.
            date.scheme = marks?.get(date.toString())?.let { it.scheme ?: "" }
        }
    }

    protected fun measureCells() {
        // For example, a width of 705 gives itemWidth 100, and the 5 pixels left over by integer
        // division stay unused at the right.
        itemWidth = width / 7
        // The guard avoids dividing by zero when rowCount is 0.
        itemHeight = if (rowCount > 0) height / rowCount else 0
        val metrics = curMonthTextPaint.fontMetrics
        // This is the baseline offset from a cell's top, taken from the font metrics of the
        // current-month paint. Every text paint has the same size, so the same offset fits each of
        // them.
        textBaseLine = itemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Taps that come before the cells are measured are consumed and ignored.
                if (itemWidth == 0 || itemHeight == 0) return true
                // For example, with itemWidth 100 and itemHeight 80, a down point at (650, 170)
                // gives row 2 and column 6, so index 20. minOf keeps a tap in the leftover strip
                // at the right in column 6. The row is not clamped, so a tap below the last row
                // fails the range check and is dropped.
                val index = (downY / itemHeight).toInt() * 7 + minOf((downX / itemWidth).toInt(), 6)
                if (index in dates.indices) {
                    selectedIndex = index
                    invalidate()
                    onDateSelected?.invoke(dates[index])
                }
            }
        }
        // Returning true for ACTION_DOWN is what makes the matching ACTION_UP arrive here.
        return true
    }

    companion object {
        /**
         * The days from the weekStart day (Calendar.SUNDAY .. SATURDAY) on or before day 1 of the
         * month, count of them, flagged against today.
         */
        @JvmStatic
        fun datesFrom(year: Int, month: Int, day: Int, weekStart: Int, count: Int): MutableList<CalendarDate> {
            val cal = Calendar.getInstance()
            // Clearing first drops the current time of day, so the calendar starts at midnight of
            // the given date.
            cal.clear()
            // month is 1-based here, while Calendar counts months from 0.
            cal.set(year, month - 1, day)
            val now = Calendar.getInstance()
            // For example, with weekStart SUNDAY (1) and the 1st on a Wednesday (4), shift is 3,
            // so the list starts three days earlier. Adding 7 keeps the result non-negative: a
            // MONDAY start (2) with a Sunday 1st (1) gives 6.
            val shift = (cal.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7
            cal.add(Calendar.DAY_OF_MONTH, -shift)
            val list = ArrayList<CalendarDate>(count)
            repeat(count) {
                val date = CalendarDate()
                date.year = cal.get(Calendar.YEAR)
                date.month = cal.get(Calendar.MONTH) + 1
                date.day = cal.get(Calendar.DAY_OF_MONTH)
                // Days that fall in the neighbouring months are flagged false.
                date.isCurrentMonth = date.year == year && date.month == month
                // now is read once before the loop, so every day is compared against the same
                // moment.
                date.isToday = date.year == now.get(Calendar.YEAR) &&
                    date.month == now.get(Calendar.MONTH) + 1 &&
                    date.day == now.get(Calendar.DAY_OF_MONTH)
                list.add(date)
                cal.add(Calendar.DAY_OF_MONTH, 1)
            }
            return list
        }
    }
}
