/*
 * Queries a month's records when the calendar reports a year or month different from the
 * fragment's current ones. The new values are stored first, so a repeated report of the same month
 * starts no second query.
 */
package app.ipc.listener

import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcVideoLineViewModel

internal class VideoLineSizeChangeHandler(private val fragment: IpcVideoLineFragment) : Function2<Any?, Any?, Unit> {
    override fun invoke(year: Any?, month: Any?) {
        val year1 = (year as Number).toInt()
        val month1 = (month as Number).toInt()
        if (year1 != fragment.currentYear || month1 != fragment.currentMonth) {
            fragment.currentYear = year1
            fragment.currentMonth = month1
            (fragment.viewModel as IpcVideoLineViewModel).queryMonthRecord("$month1/$year1")
        }
    }
}
