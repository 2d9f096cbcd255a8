/*
 * Gson fills channel_info as a keyed map of SirenAlarmChannel; reason is nullable and may be
 * absent.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SirenAlarmData(
    @SerializedName("channel_info")
    val channelInfo: Map<String, SirenAlarmChannel>,
    @SerializedName("reason")
    val reason: String?,
)
