/*
 * Parses a JSON string into a UserInfoResponseBody and rebuilds the activity view model's
 * shareUsers list, with one DeviceEntry per device in order. A channel gets hasPtz only when its
 * ptzMode is non-null and non-empty.
 */
package app.device.share

import android.text.TextUtils
import com.module.core.bean.UserInfoResponseBody
import com.module.device.shared.ShareDevicesActivity

class ParseSharedDevices constructor(val activity: ShareDevicesActivity) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        // A non-String argument throws ClassCastException.
        val json = p1 as String
        val devsType = DevsTypeToken().type
        val bean = app.json2.Json.fromJson(json, devsType) as UserInfoResponseBody

        // Cleared first, so each call replaces the list rather than appending to it.
        activity.viewModel.shareUsers.clear()
        bean.devs.forEach { dev ->
            val deviceEntry = DeviceEntry(dev.cloudId)
            dev.devInfo.channelInfo?.forEach { channel ->
                // Channel entries are only added for devices without a fromUid
                if (TextUtils.isEmpty(dev.fromUid)) {
                    val channelEntry = ChannelEntry()
                    channel.ptzMode?.let {
                        if (!it.isEmpty()) {
                            channelEntry.hasPtz = true
                        }
                    }
                    deviceEntry.channels.add(channelEntry)
                }
            }
            activity.viewModel.shareUsers.add(deviceEntry)
        }

    }
}
