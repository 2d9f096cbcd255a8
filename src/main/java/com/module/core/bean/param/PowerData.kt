/*
 * Maps channel keys to PowerInfo; LinkedHashMap keeps the JSON key order.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class PowerData(
    @SerializedName("channel_info")
    val channelInfo: LinkedHashMap<String, PowerInfo>
)
