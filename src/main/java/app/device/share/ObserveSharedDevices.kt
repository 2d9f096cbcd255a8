package app.device.share

import app.livebus.VersionedObserver
import com.module.device.shared.ShareDevicesActivity

class ObserveSharedDevices constructor(val activity: ShareDevicesActivity) :
    (Any?) -> Unit {
    /**
     * p1 must be a VersionedObserver; each change reparses the device list.
     */
    override fun invoke(p1: Any?) {
        (p1 as VersionedObserver<Any>).changed(ParseSharedDevices(activity = activity))
    }

}
