/*
 * Gson reads max_channel_num and the channel_info range, nested as RABlightChannelInfoRange.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class RABlightRangeData(
    @SerializedName("max_channel_num")
    val maxChannelNum: Int,
    @SerializedName("channel_info")
    val channelInfo: RABlightChannelInfoRange
)
