/*
 * Connects a sticky channel-ability subscription to a new DeviceStreamUpdater, which applies each
 * delivered array of device descriptions to the players in the fragment's ViewModel.
 */
package app.device.devicelist.handlers

import app.livebus.VersionedObserver
import com.module.core.bean.UserInfoResponseBody
import com.module.device.devicelist.DeviceListFragment

// 转发的 lambda：流类型 sticky 事件回调
class DeviceStreamStickyObserver(private val fragment: DeviceListFragment) :
    (VersionedObserver<Array<UserInfoResponseBody.Dev>>) -> Unit {
    override fun invoke(observeSticky: VersionedObserver<Array<UserInfoResponseBody.Dev>>) {
        observeSticky.changed(DeviceStreamUpdater(fragment))
    }
}
