/*
 * Gson model mapping each channel_info key to its watermark options, kept in JSON order.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class WaterMarkData(
    @SerializedName("channel_info")
    val channelInfo: LinkedHashMap<String, WaterMarkItem>


)
