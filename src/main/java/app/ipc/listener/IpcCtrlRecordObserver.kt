/*
 * Keeps the control menu's Record item checked while a record event reports a start, and redraws
 * only that item's row.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import app.alarm.type.RecordEventData
import com.client.ipc.fragment.IpcCtrlFragment

class IpcCtrlRecordObserver(private val fragment: IpcCtrlFragment) :
    Function1<VersionedObserver<RecordEventData>, Unit> {

    override fun invoke(observer: VersionedObserver<RecordEventData>) {
        observer.changed { it ->
            val item = fragment.activityViewModel.ctrlItemMap["Record"]?.apply {
                this.checked = it.start
            } ?: return@changed
            fragment.menuAdapter.notifyItemChanged(fragment.activityViewModel.ctrlItems.indexOf(item))
        }
    }

}
