/*
 * Forwards each received status array unchanged to updateDeviceStatus on the fragment's ViewModel,
 * which is read at call time rather than at construction.
 */
package app.device.devicelist.handlers

import com.module.core.bean.DeviceStatusInfo
import com.module.device.devicelist.DeviceListFragment

// 转发的 lambda，把设备状态数据交给 ViewModel 处理
class DeviceStatusUpdater(private val fragment: DeviceListFragment) : (Array<DeviceStatusInfo>) -> Unit {
    override fun invoke(infos: Array<DeviceStatusInfo>) {
        fragment.viewModel.updateDeviceStatus(infos)
    }
}
