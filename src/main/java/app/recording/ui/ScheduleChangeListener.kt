/*
 * Copies the schedule view's 24-hour data into the loaded recording schedule and ignores the other
 * change callback.
 */
package app.recording.ui

import com.module.fenvatec.functionsettings.continuousrecording.RecordingScheduleFragment
import com.obrora.uikit.schedule.ScheduleView

internal class ScheduleChangeListener(
    private val fragment: RecordingScheduleFragment,
): ScheduleView.OnDataChangedListener {

    override fun onDataChanged(data: List<List<Int>>) {
        // Ignored
    }

    override fun onData24Changed(data: List<List<Int>>) {
        val model = fragment.scheduleViewModel
        // Row i goes to schedule entry i. If data has fewer rows than the schedule, the lookup
        // throws. With no data loaded, nothing is written.
        model.repository.data?.recordingSchedule?.forEachIndexed { index, schedule ->
            schedule.dayValue = data[index]
        }
    }
}
