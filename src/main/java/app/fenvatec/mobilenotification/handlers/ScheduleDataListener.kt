/*
 * Copies the schedule view's 24-hour grid into the repository's notification schedule, one row per
 * day entry, and then recomputes the change flag.
 */
package app.fenvatec.mobilenotification.handlers

import com.module.fenvatec.alarm.mobilenotification.MobileNotificationScheduleFragment
import com.obrora.uikit.schedule.ScheduleView

/**
 * 调度数据变化监听器
 * 处理时间表数据变化事件
 *
 * Schedule data change listener
 * Handle schedule view data change events
 */
class ScheduleDataListener(
    private val fragment: MobileNotificationScheduleFragment
) : ScheduleView.OnDataChangedListener {

    override fun onData24Changed(scheduleData24: List<List<Int>>) {
        val viewModel = fragment.scheduleViewModel
        // With no data or no schedule nothing is copied and the flag is not recomputed. Otherwise
        // entry i takes row i of the grid, so the grid needs at least as many rows as the schedule
        // has entries.
        viewModel.repository.data?.notificationSchedule?.let { scheduleData ->
            scheduleData.forEachIndexed { index, detail ->
                detail.dayValue = scheduleData24[index]
            }
            viewModel.repository.refreshHasChanges()
        }
    }

    override fun onDataChanged(scheduleData: List<List<Int>>) {
    }
}
