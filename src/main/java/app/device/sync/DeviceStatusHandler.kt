/*
 * Turns a JSON string into a DeviceStatusInfo array and posts it on the refresh_dev_status bus.
 * DeviceStatusObserverSetup installs it as a VersionedObserver callback.
 */
package app.device.sync

import app.json2.Json
import app.livebus.BusFactory
import com.module.core.bean.DeviceStatusInfo
import com.tencent.mars.xlog.Log

/*
 * sub_dev_state handler.
 *
 * Logs each device status and posts them for a refresh.
 */
internal object DeviceStatusHandler: (String) -> Unit {
    override fun invoke(devStatus: String) {
        // An empty string skips parsing and posting, so no empty refresh goes out.
        if (devStatus.isNotEmpty()) {
            // The TypeToken subclass keeps the array element type for Json.fromJson.
            val type = DeviceStatusTypeToken().type
            val state: Array<DeviceStatusInfo> = Json.fromJson(devStatus, type)
            state.forEach {
                "sub_dev_state: $it".also { msg ->
                    Log.i("DeviceManager", msg)
                }
            }

            BusFactory.getBus("refresh_dev_status", Array<DeviceStatusInfo>::class.java).postValue(state)
        }
    }
}
