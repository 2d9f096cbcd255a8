/*
 * Gson fills both read-only fields from the snake_case keys named in @SerializedName.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeterrenceRangeData(
    @SerializedName("max_channel_num")
    val maxChannelNum: Int,
    @SerializedName("channel_info")
    val channelInfo: DeterrenceChannelInfoBean,
)
