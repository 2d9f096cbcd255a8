/*
 * Connects a sticky device-status subscription for the full-screen activity to a new
 * FullScreenDeviceStatusUpdater, so each delivered array updates that activity's play entities.
 */
package app.device.devicelist.handlers

import app.livebus.VersionedObserver
import com.module.core.bean.DeviceStatusInfo
import com.module.device.devicelist.FullScreenLiveActivity

// 转发的 lambda：把 sticky 设备状态事件转给 FullScreenDeviceStatusUpdater
class FullScreenDeviceStatusStickyObserver(private val activity: FullScreenLiveActivity) :
    (VersionedObserver<Array<DeviceStatusInfo>>) -> Unit {
    override fun invoke(observeSticky: VersionedObserver<Array<DeviceStatusInfo>>) {
        observeSticky.changed(FullScreenDeviceStatusUpdater(activity))
    }
}
