package app.ipc.listener

import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcVideoLineViewModel

internal class VideoLineChangeHandler(private val fragment: IpcVideoLineFragment) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(year: Any?, month: Any?, dayOfMonth: Any?, isDateChanged: Any?) {
        val y = (year as Number).toInt()
        val m = (month as Number).toInt()
        val d = (dayOfMonth as Number).toInt()
        val dateChanged = isDateChanged as Boolean
        // Day, month and year are all compared, so any different date counts as a new day.
        val isDayChanged = d != fragment.activityViewModel.day || m != fragment.activityViewModel.month || y != fragment.activityViewModel.year
        // Only a changed day triggers a new day query
        if (dateChanged && isDayChanged) {
            (fragment.viewModel as IpcVideoLineViewModel).deviceKey.value = "$y/$m/$d"
            fragment.activityViewModel.run {
                // The date is stored before the day query, which is keyed month/day/year, unlike
                // deviceKey's year/month/day.
                this.year = y
                this.month = m
                day = d
                (fragment.viewModel as IpcVideoLineViewModel).queryDayRecord("$m/$d/$y")
                timelineVisible.value = true
                (fragment.viewModel as IpcVideoLineViewModel).timeLineData.value = null
                dateSelected = false
            }
        }
    }
}
