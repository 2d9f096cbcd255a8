/*
 * Root of the baby mode range data, holding "max_channel_num" and a tree read as
 * channel_info.items[key].items.babyModeEnable.type.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class BabyModeRangeData (
    @SerializedName("max_channel_num") val max_channel_num:Int,
    @SerializedName("channel_info") val channel_info:BabyModeRangeChannelInfo
)
