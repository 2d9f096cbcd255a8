/*
 * Wraps the decoded channel info bean together with the integer "max_channel_num" read from JSON.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NightVisionRangeData(
    @SerializedName("channel_info")
    var channelInfo: NightVisionChannelInfoBean,
    @SerializedName("max_channel_num")
    var maxChannelNum: Int
)
