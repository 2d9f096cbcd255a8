/*
 * Ignores its boolean argument and always calls updateDevList on the activity it was built with.
 */
package app.device.devicelist.handlers

import com.module.device.devicelist.FullScreenLiveActivity

// 转发的 lambda，在 device status 变化时刷新设备列表
class FullScreenUpdateCallback(private val activity: FullScreenLiveActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updateDevList()
    }
}
