/*
 * Updates the preview's device state from a list of device entries. Each entry whose did equals
 * previewConfig.prefix has its name, sharing state, rights value and stream encryption arrays
 * written into previewConfig. Only the channel entry whose channel equals
 * previewConfig.channelName then raises mirror, talk, stream, PTZ, light, siren and mode
 * capabilities, some of them gated by isAdvancedAbility or isPanoramaOrPtz. The ability.* stream
 * and privacy flags are also only set to true here. After each matching entry, a fresh ValueHolder
 * is posted to abilityUpdates so observers re-read the state once all writes are done.
 */
package app.ipc.preview

import app.router.DeviceType
import com.client.ipc.IpcPreviewActivity
import com.module.core.bean.UserInfoResponseBody
import com.tencent.mars.xlog.Log
import org.json.JSONArray
import app.base.session.ValueHolder

/**
 * Applies the list entry whose did equals previewConfig.prefix to previewConfig and abilityFlags.
 * Ability flags here are only ever set to true and never cleared.
 */
class AbilityUpdateHandler(private val activity: IpcPreviewActivity) : (Array<UserInfoResponseBody.Dev>) -> Unit {
    /**
     * Every entry is scanned; when none matches the prefix nothing is written and nothing is
     * posted, and when several match, each one is applied in turn and posts its own update.
     */
    override fun invoke(list: Array<UserInfoResponseBody.Dev>) {
        for (item in list) {
            if (item.did == activity.viewModel.previewConfig.prefix) {
                activity.setDeviceName(item.name)
                // An entry with any non-empty fromUid counts as shared, and that result is stored
                // in previewConfig.initialized.
                var shared_from_others = false
                if (!item.fromUid.isNullOrEmpty()) {
                    //分享设备
                    shared_from_others = true
                }
                // A missing right object gives 0. The value is stored in previewConfig.index,
                // which the talk check below reads as a bitmask, so this write must stay before
                // the channel loop.
                val status = item.right?.userRight ?: 0
                // Read once for the baby_mode branch, which compares it and its first character
                // against DeviceType codes.
                val productCode = item.devInfo.deviceInfo.productCode
                activity.viewModel.previewConfig.initialized = shared_from_others
                activity.viewModel.previewConfig.index = status
                // When streamEncryption is null, remark keeps whatever value it held before.
                if (item.devInfo.deviceInfo.streamEncryption != null) {
                    // The value's string form is parsed as a JSON array and serialized again;
                    // org.json throws JSONException if that string is not an array.
                    val array = JSONArray(item.devInfo.deviceInfo.streamEncryption.toString())
                    activity.viewModel.previewConfig.remark = array.toString()
                }
                val support = item.devInfo.deviceInfo.support
                val downloadOnly = support != null && support.contains("playback&download")
                if (item.devInfo.channelInfo != null) {
                    for (channel_info in item.devInfo.channelInfo) {
                        // Only the channel matching the preview's channelName is applied, and any
                        // other channel entries are skipped.
                        if (channel_info.channel == activity.viewModel.previewConfig.channelName) {
                            if (channel_info.streamEncryption != null) {
                                val array = JSONArray(channel_info.streamEncryption.toString())
                                activity.viewModel.previewConfig.extraInfo = array.toString()
                            }
                            //镜像
                            val mirror_mode: List<String>? = channel_info.mirror_mode
                            // Mirroring needs a non-empty mode list and advanced ability;
                            // "Vertical" and "Horizontal" are checked independently, so both flags
                            // can end up true.
                            if (mirror_mode != null && mirror_mode.isNotEmpty()) {
                                if (activity.viewModel.isAdvancedAbility()) {
                                    activity.viewModel.abilityFlags.mirror = true
                                    if (mirror_mode.contains("Vertical")) {
                                        activity.viewModel.abilityFlags.isVertical = true
                                    }
                                    if (mirror_mode.contains("Horizontal")) {
                                        activity.viewModel.abilityFlags.isHorizontal = true
                                    }
                                }
                            }
                            //对讲
                            val two_way = channel_info.speak_mode
                            if (two_way != null) {
                                // Talk is allowed by advanced ability or by bit 4 of the rights
                                // value. For example, index 6 (binary 110) gives 6 and 4 = 4, so
                                // it is allowed; index 3 gives 0, so it then depends on
                                // isAdvancedAbility.
                                if (activity.viewModel.isAdvancedAbility() || (activity.viewModel.previewConfig.index and 4) != 0) {
                                    // "Full" sets both speak and talkNot, "Half" sets only speak,
                                    // and any other string sets nothing.
                                    if (two_way == "Full") {
                                        activity.viewModel.abilityFlags.speak = true
                                        activity.viewModel.abilityFlags.talkNot = true
                                    }
                                    if (two_way == "Half") {
                                        activity.viewModel.abilityFlags.speak = true
                                    }
                                }
                            }
                            //支持预览码流
                            val sub_stream: List<String>? = channel_info.previewStream
                            if (sub_stream != null) {
                                // Exact names map Mobile to the third stream, Sub to the sub
                                // stream and Main to the main stream; unknown names are ignored.
                                for (stream_type in sub_stream) {
                                    if (stream_type == "Mobile") {
                                        activity.viewModel.ability.supportThirdStream = true
                                    }
                                    if (stream_type == "Sub") {
                                        activity.viewModel.ability.supportSubStream = true
                                    }
                                    if (stream_type == "Main") {
                                        activity.viewModel.ability.supportMainStream = true
                                    }
                                }
                            }
                            //云台
                            val ptz_mode = channel_info.ptzMode
                            // PTZ needs a non-empty mode list and isPanoramaOrPtz.
                            if (ptz_mode != null && ptz_mode.isNotEmpty()) {
                                if (activity.viewModel.isPanoramaOrPtz()) {
                                    activity.viewModel.abilityFlags.ptz = true
                                }
                            }
                            //全景角度
                            val frame_rate = channel_info.panoramaAngle
                            // The panorama angle is kept in previewConfig.frameRate as an Int;
                            // when it is null the previous frameRate stays.
                            if (frame_rate != null) activity.viewModel.previewConfig.frameRate = frame_rate!!.toInt()
                            //station support
                            val station_support: List<String>? = channel_info.support
                            if (station_support != null) {
                                // Matches are exact strings. spotlight, redblue_light, siren and
                                // lullaby set their flags unconditionally, panorama also needs
                                // isPanoramaOrPtz, and privacy and baby_mode need
                                // isAdvancedAbility.
                                for (support in station_support) {
                                    if (support == "spotlight") {
                                        activity.viewModel.abilityFlags.spotlight = true
                                    }
                                    if (support == "redblue_light") {
                                        activity.viewModel.abilityFlags.rablight = true
                                    }
                                    if (support == "siren") {
                                        activity.viewModel.abilityFlags.alarm = true
                                    }
                                    if (support == "panorama") {
                                        if (activity.viewModel.isPanoramaOrPtz()) {
                                            activity.viewModel.abilityFlags.panorama = true
                                        }
                                    }
                                    if (support == "lullaby") {
                                        activity.viewModel.abilityFlags.lullaby = true
                                    }
                                    if (support == "privacy") {
                                        if (activity.viewModel.isAdvancedAbility()) {
                                            activity.viewModel.ability.supportPrivacyMode = true
                                        }
                                    }
                                    if (support == "baby_mode") {
                                        if (activity.viewModel.isAdvancedAbility()) {
                                            // CARD is the default. The first DeviceType in
                                            // values() order whose code equals productCode
                                            // ignoring case, or whose first character matches
                                            // productCode's first character ignoring case, wins.
                                            // An earlier type that shares only the first letter is
                                            // therefore chosen over a later exact match, and only
                                            // SHAKING sets the shaking flag.
                                            var storeType = DeviceType.CARD
                                            for (ability in DeviceType.values()) {
                                                if (ability.code.equals(productCode, true) || ability.code[0].equals(productCode[0], true)) {
                                                    storeType = ability
                                                    break
                                                }
                                            }
                                            if (storeType == DeviceType.SHAKING) {
                                                activity.viewModel.abilityFlags.shaking = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Log.d(activity.TAG, "observe ability update")
                // Posted after all flag writes, and as a new holder each time, so observers always
                // see a change and read the complete state.
                activity.viewModel.abilityUpdates().value = ValueHolder(Unit)
            }
        }
    }
}
