/*
 * Seeks video-line playback to a time picked on the timeline scale, but only while timelineVisible
 * is true. The picked time is formatted as a time of day and joined after the activity's stored
 * year, month and day. The result is published to timeText, then parsed back with the ISO
 * date-time format and passed to seekToTime.
 */
package app.ipc.listener

import app.ipc.videoline.rx.DateFormats
import app.util.DateFormatUtils
import com.client.ipc.fragment.IpcVideoLineFragment
import com.obrora.uikit.timeline.BaseScaleLine

internal class VideoLineScaleListener(private val fragment: IpcVideoLineFragment) : BaseScaleLine.ScaleListener {
    override fun onScaleChanged(time: Long, isManual: Boolean) {
        // 无需处理
    }

    override fun onScaleSelected(time: Long) {
        if (fragment.activityViewModel.timelineVisible.value == true) {
            val timeText = DateFormatUtils.format(time, DateFormats.time)
            val fullTime = "${fragment.activityViewModel.year}-${fragment.activityViewModel.month}-${fragment.activityViewModel.day} $timeText"
            fragment.activityViewModel.timeText.setValue(fullTime)
            fragment.seekToTime(DateFormatUtils.parse(fullTime, DateFormats.isoDateTime))
        }
    }

    override fun onScaleEnd(time: Long) {
        // 无需处理
    }
}
