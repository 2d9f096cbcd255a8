/*
 * Copies edits from the 24-hour schedule view into the deterrence schedule whose type matches the
 * selected tab. It then recomputes the changed state. Plain data changes are ignored.
 */
package app.fenvatec.deterrence

import com.module.fenvatec.alarm.deterrence.DeterrenceScheduleFragment
import com.obrora.uikit.schedule.ScheduleView

class ScheduleDataListener(private val fragment: DeterrenceScheduleFragment) : ScheduleView.OnDataChangedListener {

    override fun onDataChanged(data: List<List<Int>>) {}

    override fun onData24Changed(data: List<List<Int>>) {
        val model = fragment.scheduleViewModel
        val type = model.tabs[model.selectedIndex].type
        val deterrenceData = model.repository.deterrenceData

        deterrenceData?.deterrenceSchedule?.forEach { schedule ->
            if (schedule.scheduleType == type) {
                // Each row index must exist in data, or this throws. Each row is copied into a new
                // mutable list.
                schedule.scheduleData.forEachIndexed { index, detail ->
                    detail.dayValue = data[index].toMutableList()
                }
            }
        }

        // This runs even when no schedule matched or no data was loaded.
        model.repository.updateChangedState()
    }
}
