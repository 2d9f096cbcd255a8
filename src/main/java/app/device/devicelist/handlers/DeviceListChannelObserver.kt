/*
 * On a true value, subscribes the fragment to two sticky buses: channel ability arrays go to
 * DeviceStreamStickyObserver and device status arrays go to DeviceStatusStickyObserver. A false
 * value does nothing.
 */
package app.device.devicelist.handlers

import app.livebus.BusFactory
import com.module.core.bean.DeviceStatusInfo
import com.module.core.bean.UserInfoResponseBody
import com.module.device.devicelist.DeviceListFragment
import com.tencent.mars.xlog.Log

// 转发的 lambda：收到 true 时订阅通道能力和设备状态事件
class DeviceListChannelObserver(private val fragment: DeviceListFragment) : (Boolean) -> Unit {
    override fun invoke(notDisturbResult: Boolean) {
        // Each true call registers a further pair of observers, with the fragment passed as owner.
        if (notDisturbResult) {
            Log.d("DeviceListFragment", "receive update channel status info!!!")
            BusFactory.getBus("dev_channel_ability", Array<UserInfoResponseBody.Dev>::class.java)
                .observeSticky(fragment, DeviceStreamStickyObserver(fragment))
            BusFactory.getBus("refresh_dev_status", Array<DeviceStatusInfo>::class.java)
                .observeSticky(fragment, DeviceStatusStickyObserver(fragment))
        }
    }
}
