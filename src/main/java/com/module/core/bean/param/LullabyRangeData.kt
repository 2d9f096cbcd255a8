/*
 * Gson-mapped lullaby limits: the maximum channel count, nested channel rules and an optional
 * reason.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyRangeData(
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("max_channel_num")
    val maxChannelNum: Int,
    @SerializedName("channel_info")
    val channelInfo: LullabyRangeChannelInfo
)
