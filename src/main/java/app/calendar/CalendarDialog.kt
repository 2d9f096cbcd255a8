/*
 * Wraps a CalendarView in a full-width Dialog and passes the view's events out through two
 * callbacks. Date selections go through CalendarSelectListener to mSelectedCallBack, and month
 * changes go to monthChangedCallback. The selection listener reads mCalendarView and may call
 * dismissDialog.
 */
package app.calendar

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarView
import java.util.Calendar

/**
 * 日历对话框。
 */
class CalendarDialog(private val mContext: Context) {
    lateinit var mDialog: Dialog
    lateinit var mCalendarView: CalendarView
    private var monthView: TextView? = null
    private var yearView: TextView? = null
    private var prevMonthView: ImageView? = null
    private var nextMonthView: ImageView? = null
    private var prevYearView: ImageView? = null
    private var nextYearView: ImageView? = null
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * One-based month read when the object is built: March gives Calendar.MONTH 2, stored as 3,
     * which matches the month - 1 indexing in getMonthName.
     */
    val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    /**
     * Must be assigned before the user picks a date. CalendarSelectListener invokes it
     * unconditionally, and an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mSelectedCallBack: (year: Int, month: Int, day: Int, isClick: Boolean) -> Unit
    var monthChangedCallback: ((year: Int, month: Int) -> Unit)? = null

    init {
        mCalendarView = CalendarView(mContext)
        mCalendarView.setOnCalendarSelectListener(CalendarSelectListener(this))
        mCalendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                monthChangedCallback?.invoke(year, month)
            }
        })
        mDialog = Dialog(mContext, R.style.CustomDialogStyle)
        // The content height is set to the display width in pixels, so the calendar area is as
        // tall as the screen is wide.
        mDialog.setContentView(mCalendarView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.resources.displayMetrics.widthPixels))
    }

    fun getMonthName(month: Int): String {
        // Expects a month from 1 to 12; month 1 reads index 0. A value outside the array's range
        // throws ArrayIndexOutOfBoundsException.
        return mContext.resources.getStringArray(R.array.month_string_array)[month - 1]
    }

    fun dismissDialog() {
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
    }
}
