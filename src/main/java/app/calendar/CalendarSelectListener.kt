/*
 * Hands each CalendarView selection to the owning dialog's mSelectedCallBack with year, month, day
 * and the click flag. It then closes the dialog if the view's selected date reports
 * isCurrentMonth.
 */
package app.calendar

import app.calendar.pager.CalendarDate
import com.obrora.uikit.calendar.calendarview.CalendarView

/**
 * 日历选择监听器
 */
class CalendarSelectListener(private val dialog: CalendarDialog) : CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(calendar: CalendarDate, isClick: Boolean) {
        dialog.mSelectedCallBack.invoke(calendar.year, calendar.month, calendar.day, isClick)
        val calendarView = dialog.mCalendarView
        if (calendarView.getSelectedCalendar().isCurrentMonth) {
            dialog.dismissDialog()
        }
    }

    override fun onCalendarOutOfRange(calendar: CalendarDate) {}
}
