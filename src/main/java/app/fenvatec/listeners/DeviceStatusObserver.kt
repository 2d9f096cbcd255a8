/*
 * Subscribes to a versioned stream of device status arrays, handing each change to a new
 * DeviceStatusHandler bound to the fragment.
 */
package app.fenvatec.listeners

import app.livebus.VersionedObserver
import com.module.core.bean.DeviceStatusInfo
import com.module.fenvatec.fragment.FenvaTecFragment

class DeviceStatusObserver(private val fragment: FenvaTecFragment) : (VersionedObserver<Array<DeviceStatusInfo>>) -> Unit {
    override fun invoke(it: VersionedObserver<Array<DeviceStatusInfo>>) {
        it.changed(DeviceStatusHandler(fragment))
    }
}
