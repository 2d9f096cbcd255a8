package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.IpcCtrlFragment

class IpcCtrlRecordObserver(private val fragment: IpcCtrlFragment) :
    Function1<VersionedObserver, Unit> {

    override fun invoke(p1: VersionedObserver) {
        // Mirrors the recording state onto the Record menu item; with no such item nothing is
        // redrawn.
        p1.changed { it ->
            val item = fragment.activityViewModel.menuItemMap["Record"]?.apply {
                this.checked = it.start
            } ?: return@setOnChanged
            fragment.menuAdapter.notifyItemChanged(fragment.activityViewModel.menuItems.indexOf(item))
        }
    }

}
