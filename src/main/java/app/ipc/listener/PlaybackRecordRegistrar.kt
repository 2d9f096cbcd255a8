/*
 * Connects recording events to the playback screen's elapsed-time chronometer and a record-end bus
 * event. Every RecordEventData copies its start flag into recordingState. A start saves the
 * picture and video paths on the view model and starts the chronometer. A stop stops it and may
 * post an ItemInfo built from the shown time and the saved paths, so it depends on an earlier
 * start having stored them.
 */
package app.ipc.listener

import android.os.SystemClock
import app.alarm.type.ItemInfo
import app.alarm.type.RecordEventData
import app.livebus.BusFactory
import app.livebus.VersionedObserver
import com.client.ipc.databinding.FragmentIpcPlaybackBinding
import com.client.ipc.fragment.IpcPlaybackFragment
import com.client.ipc.viewmodel.IpcPlaybackViewModel

internal class PlaybackRecordRegistrar(private val fragment: IpcPlaybackFragment) : Function1<VersionedObserver<RecordEventData>, Unit> {
    override fun invoke(versionedObserver: VersionedObserver<RecordEventData>) {
        versionedObserver.changed { data ->
            val recordEvent = data as RecordEventData
            // Only a stop needs the displayed time, so it is read up front and stays null on a
            // start, where it is never used.
            val formattedTime = if (!recordEvent.start) (fragment.dataBinding as FragmentIpcPlaybackBinding).elapsedChronometer.text else null
            val viewModel = fragment.viewModel as IpcPlaybackViewModel
            viewModel.recordingState.value = data.start
            if (data.start) {
                viewModel.outputPath = data.picPath.orEmpty()
                viewModel.fileName = data.videoPath.orEmpty()
                // A Chronometer shows elapsedRealtime minus base, so a stored base from 30 seconds
                // ago resumes the count at 00:30, while a base of now starts at 00:00.
                val timeStamp = viewModel.playbackTime.value
                // A stored base of 0 means the chronometer starts from now
                if (timeStamp != 0L) {
                    (fragment.dataBinding as FragmentIpcPlaybackBinding).elapsedChronometer.base = timeStamp!!
                } else {
                    (fragment.dataBinding as FragmentIpcPlaybackBinding).elapsedChronometer.base = SystemClock.elapsedRealtime()
                }
                (fragment.dataBinding as FragmentIpcPlaybackBinding).elapsedChronometer.start()
            } else {
                // A stop that reads "00:00" stops the chronometer, but nothing
                // is posted.
                (fragment.dataBinding as FragmentIpcPlaybackBinding).elapsedChronometer.stop()
                val timeText = formattedTime as String
                if (timeText != "00:00") {
                    // Clearing playbackTime makes the next start take the branch that bases the
                    // chronometer on the current time.
                    viewModel.playbackTime.value = 0L
                    (fragment.dataBinding as FragmentIpcPlaybackBinding).elapsedChronometer.stop()
                    // outputPath comes from picPath.orEmpty() on start, so a start without a
                    // picture path posts nothing here.
                    if (viewModel.outputPath.isNotEmpty()) {
                        ItemInfo().apply {
                            title = timeText
                            picPath = viewModel.outputPath
                            videoPath = viewModel.fileName
                        }.also { item ->
                            BusFactory.createBus(
                                "RecordEvent",
                                "recordEndEvent",
                                ItemInfo::class.java,
                                false
                            ).setValue(item)
                        }
                    }
                }
            }
        }
    }
}
