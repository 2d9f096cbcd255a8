package app.device.share

import app.livebus.VersionedObserver
import com.module.device.shared.ShareDevicesActivity

/**
 * p1 must be a VersionedObserver, or the cast throws ClassCastException.
 */
class ObserveFinishAction constructor(val activity: ShareDevicesActivity) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as VersionedObserver<Any>).changed(FinishActivityAction(activity = activity))
    }
}
