/*
 * Root of the privacy-mode range tree, nesting channel_info, per-channel entries, items and
 * privacy_mode_enable.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PrivacyModeRangeData(
    @SerializedName("max_channel_num")
    val max_channel_num: Int,
    @SerializedName("channel_info")
    val channel_info: PrivacyModeRangeChannelInfo
)
