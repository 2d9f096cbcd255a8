package app.device.share

import app.livebus.VersionedObserver
import com.module.device.shared.ShareDevicesActivity

class ObserveSharedDevices constructor(val activity: ShareDevicesActivity) :
    (Any?) -> Unit {
    /**
     * observer must be a VersionedObserver; each change reparses the device list.
     */
    override fun invoke(observer: Any?) {
        (observer as VersionedObserver<Any>).changed(ParseSharedDevices(activity = activity))
    }

}
