/*
 * Drives the preview's recording timer from record events. A start event stores the capture and
 * video paths, sets the chronometer base and starts it. A stop event stops the chronometer and
 * clears the session id. When a capture path is stored, the stop event also posts an ItemInfo on
 * the recordEndEvent bus.
 */
package app.ipc.listener

import app.alarm.type.RecordEventData
import android.os.SystemClock
import app.alarm.type.ItemInfo
import app.livebus.BusFactory
import app.livebus.VersionedObserver
import com.client.ipc.databinding.FragmentIpcPreviewBinding
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel

class IpcPreviewStickyObserver(private val fragment: IpcPreviewFragment) :
    Function1<VersionedObserver<RecordEventData>, Unit> {

    override fun invoke(observer: VersionedObserver<RecordEventData>) {
        observer.changed {
            var timeStr: CharSequence? = null
            // The chronometer text is read before it is stopped, so the posted title holds the
            // elapsed time shown when recording ended.
            if (!it.start) {
                timeStr = (fragment.dataBinding as FragmentIpcPreviewBinding).timeChronometer.text
            }
            (fragment.viewModel as IpcPreviewViewModel).ptzState.value = it.start
            if (it.start) {
                (fragment.viewModel as IpcPreviewViewModel).lastCapturePath =
                    it.picPath ?: ""
                (fragment.viewModel as IpcPreviewViewModel).lastRecordPath =
                    it.videoPath ?: ""
                val sessionId = (fragment.viewModel as IpcPreviewViewModel).sessionIdData.value
                // A non-zero session id becomes the chronometer base, so the timer counts from
                // that value. Zero starts a fresh count from the current elapsed realtime.
                if (sessionId != 0L) {
                    (fragment.dataBinding as FragmentIpcPreviewBinding).timeChronometer.base =
                        sessionId!!
                } else {
                    (fragment.dataBinding as FragmentIpcPreviewBinding).timeChronometer.base =
                        SystemClock.elapsedRealtime()
                }
                (fragment.dataBinding as FragmentIpcPreviewBinding).timeChronometer.start()
            } else {
                (fragment.dataBinding as FragmentIpcPreviewBinding).timeChronometer.stop()
                (fragment.viewModel as IpcPreviewViewModel).sessionIdData.value = 0
                // Only a recording that has a stored capture path produces a record-end item.
                if ((fragment.viewModel as IpcPreviewViewModel).lastCapturePath != "") {
                    val itemInfo = ItemInfo()
                    // timeStr is set only on the stop path, so the title is the chronometer text
                    // captured above.
                    itemInfo.title = timeStr as String
                    itemInfo.picPath = (fragment.viewModel as IpcPreviewViewModel).lastCapturePath
                    itemInfo.videoPath = (fragment.viewModel as IpcPreviewViewModel).lastRecordPath
                    BusFactory.createBus(
                        "RecordEvent", "recordEndEvent",
                        ItemInfo::class.java, false
                    ).setValue(itemInfo)
                }
            }
        }
    }

}
