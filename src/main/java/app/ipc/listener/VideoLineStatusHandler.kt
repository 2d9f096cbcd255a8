/*
 * Copies each event's start value into the video line view model's loadMoreFlag; the cast requires
 * an IpcVideoLineViewModel.
 */
package app.ipc.listener

import app.alarm.type.RecordEventData
import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcVideoLineViewModel

class VideoLineStatusHandler(private val fragment: IpcVideoLineFragment) : (RecordEventData) -> Unit {
    override fun invoke(event: RecordEventData) {
        (fragment.viewModel as IpcVideoLineViewModel).loadMoreFlag.value = event.start
    }
}
