/*
 * Range for the "channel_info" node: a "type" and a map from channel key to BabyModeRangeChannel.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class BabyModeRangeChannelInfo (
    @SerializedName("type") val type:String,
    @SerializedName("items") val items:Map<String,BabyModeRangeChannel>
)
