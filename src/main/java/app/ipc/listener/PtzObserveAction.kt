/*
 * Sets PtzPositionTipAction for this fragment as the change handler of the given Boolean observer.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.PTZCtrlFragment

class PtzObserveAction(private val fragment: PTZCtrlFragment) : (VersionedObserver<Boolean>) -> Unit {
    override fun invoke(it: VersionedObserver<Boolean>) {
        it.changed(PtzPositionTipAction(fragment))
    }
}
