/*
 * For every channel of every device in the received array, reads which preview streams are offered
 * and picks a stream type through ResultUtils.getStreamType. That type is applied to the player of
 * the entity found in deviceMap under the device's did and channel index. A player with a non-zero
 * handle is also switched at once through PlayFunctionManager.
 */
package app.device.devicelist.handlers

import app.common.util.ResultUtils
import app.player.PlayFunctionManager
import app.player.PlayerRegistry.PlayerKey
import com.module.core.bean.UserInfoResponseBody
import com.module.device.devicelist.DeviceListFragment
import com.tencent.mars.xlog.Log

// 转发的 lambda：按设备通道能力更新播放器码流
class DeviceStreamUpdater(private val fragment: DeviceListFragment) :
    (Array<UserInfoResponseBody.Dev>) -> Unit {
    override fun invoke(devs: Array<UserInfoResponseBody.Dev>) {
        val viewModel = fragment.viewModel
        for (dev in devs) {
            val channelInfo = dev.devInfo.channelInfo
            if (channelInfo != null) {
                for (info in channelInfo) {
                    val previewStream = info.previewStream
                    var hasMain = false
                    var hasMobile = false
                    var hasSub = false
                    // A null stream list leaves all three flags false, and unknown names are
                    // ignored. Matching is exact and case-sensitive.
                    if (previewStream != null) {
                        for (stream in previewStream) {
                            if (stream == "Sub") {
                                hasSub = true
                            }
                            if (stream == "Main") {
                                hasMain = true
                            }
                            if (stream == "Mobile") {
                                hasMobile = true
                            }
                        }
                    }
                    val streamType = ResultUtils.getStreamType(hasSub, hasMobile, hasMain)
                    val channel = info.channel
                    // 通道号形如 "CH1"，转换为从 0 开始的下标
                    val channelIndex = channel.replace("CH", "").toInt() - 1
                    // Example: devices added by DeviceListSubscriber are keyed with channel 0, so
                    // only a "CH1" entry reaches them. A remainder that isn't an integer makes
                    // toInt throw NumberFormatException.
                    val playerKey = PlayerKey(dev.did, channelIndex)
                    val channelEntity = viewModel.deviceMap[playerKey]
                    if (channelEntity != null) {
                        Log.d("DeviceListViewModel", "set stream: $streamType")
                        channelEntity.player!!.streamType = streamType
                        // A handle of 0 skips the native switch, so only the stored streamType is
                        // updated.
                        if (channelEntity.player!!.handle != 0L) PlayFunctionManager.switchStreamType(channelEntity.player!!.handle, streamType)
                    }
                }
            }
        }
    }
}
