/*
 * Gson model pairing the max_channel_num count with a MirrorChannelInfoRange read from
 * channel_info.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class MirrorRangeData(
    @SerializedName("max_channel_num")
    val maxChannelNum: Int,
    @SerializedName("channel_info")
    val channelInfo: MirrorChannelInfoRange
)
