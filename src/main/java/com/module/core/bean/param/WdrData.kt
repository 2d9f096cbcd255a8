/*
 * Gson model mapping each channel_info key to a WdrItem, kept in JSON order.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class WdrData(
    @SerializedName("channel_info")
    val channelInfo: LinkedHashMap<String, WdrItem>

)
