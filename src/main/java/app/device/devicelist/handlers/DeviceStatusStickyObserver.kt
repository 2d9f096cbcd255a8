/*
 * Connects a sticky device-status subscription to a new DeviceStatusUpdater, so every delivered
 * status array is handed to updateDeviceStatus on the fragment's ViewModel.
 */
package app.device.devicelist.handlers

import app.livebus.VersionedObserver
import com.module.core.bean.DeviceStatusInfo
import com.module.device.devicelist.DeviceListFragment

// 转发的 lambda，处理 sticky 设备状态事件
class DeviceStatusStickyObserver(private val fragment: DeviceListFragment) : (VersionedObserver<Array<DeviceStatusInfo>>) -> Unit {
    override fun invoke(observeSticky: VersionedObserver<Array<DeviceStatusInfo>>) {
        observeSticky.changed(DeviceStatusUpdater(fragment))
    }
}
