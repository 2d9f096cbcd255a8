/*
 * Hooks a boolean sticky subscription's changed callback to a new DeviceListRefreshFlagSetter, so
 * each delivered value reaches setNotDisturb on the fragment's ViewModel.
 */
package app.device.devicelist.handlers

import app.livebus.VersionedObserver
import com.module.device.devicelist.DeviceListFragment

// 转发的 lambda：布尔 sticky 事件回调
class DeviceListStickyObserver(private val fragment: DeviceListFragment) : (VersionedObserver<Boolean>) -> Unit {
    override fun invoke(observeSticky: VersionedObserver<Boolean>) {
        observeSticky.changed(DeviceListRefreshFlagSetter(fragment))
    }
}
