/*
 * Gson model pairing a type string with SirenAlarmRangeChannel entries, keyed by their JSON object
 * keys.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SirenAlarmRangeChannelInfo(
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: Map<String, SirenAlarmRangeChannel>,
)
