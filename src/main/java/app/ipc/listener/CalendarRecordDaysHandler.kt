/*
 * Marks the days of the current month that have recordings in the calendar dialog. On a successful
 * load it rebuilds the fragment's section map with one CalendarDate per flagged day, keyed by its
 * string form, then passes the map to the calendar view; other results change nothing.
 */
package app.ipc.listener

import app.calendar.pager.CalendarDate
import app.core.manager2.LoadResult
import app.core.manager2.RecordByMonth
import com.client.ipc.fragment.IpcVideoLineFragment

class CalendarRecordDaysHandler(private val fragment: IpcVideoLineFragment) : (LoadResult<*>) -> Unit {
    override fun invoke(result: LoadResult<*>) {
        if (result is LoadResult.Success) {
            result as LoadResult.Success
            // The map is cleared first so days marked for an earlier month do not carry over.
            val map = fragment.sectionMap
            map.clear()
            // A value of 1 marks a day of the month that has recordings
            (result.data as RecordByMonth).records.forEachIndexed { index, i ->
                if (i == 1) {
                    val calendar = CalendarDate().apply {
                        this.year = fragment.currentYear
                        this.month = fragment.currentMonth
                        // records is indexed from zero, so index 0 is day 1; for example, records
                        // [0,1,0,1] marks days 2 and 4.
                        day = index + 1
                    }
                    val key = calendar.toString()
                    map[key] = calendar
                }
            }
            fragment.calendarDialog.mCalendarView.setSchemeDate(map)
        }
    }
}
