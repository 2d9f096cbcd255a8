package app.device.share

import app.livebus.VersionedObserver
import com.module.device.shared.ShareDevicesActivity

/**
 * observer must be a VersionedObserver, or the cast throws ClassCastException.
 */
class ObserveFinishAction constructor(val activity: ShareDevicesActivity) :
    (Any?) -> Unit {
    override fun invoke(observer: Any?) {
        (observer as VersionedObserver<Any>).changed(FinishActivityAction(activity = activity))
    }
}
