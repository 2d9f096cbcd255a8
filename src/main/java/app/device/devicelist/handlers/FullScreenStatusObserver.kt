/*
 * On a true value, subscribes the activity to the sticky device-status bus through
 * FullScreenDeviceStatusStickyObserver. False does nothing, and each true call adds another
 * observer with the activity as owner.
 */
package app.device.devicelist.handlers

import app.livebus.BusFactory
import com.module.core.bean.DeviceStatusInfo
import com.module.device.devicelist.FullScreenLiveActivity
import com.tencent.mars.xlog.Log

// 转发的 lambda 用来开启"刷新设备状态"事件订阅
class FullScreenStatusObserver(private val activity: FullScreenLiveActivity) : (Boolean) -> Unit {
    override fun invoke(playState: Boolean) {
        if (playState) {
            Log.d("FullScreenLiveActivity", "observeStatus")
            BusFactory.getBus("refresh_dev_status", Array<DeviceStatusInfo>::class.java).observeSticky(
                activity, FullScreenDeviceStatusStickyObserver(activity)
            )
        }
    }
}
