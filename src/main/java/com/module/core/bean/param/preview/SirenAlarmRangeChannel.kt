/*
 * Pairs a type string with a SirenAlarmRangeItems object read from the items key.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SirenAlarmRangeChannel(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: SirenAlarmRangeItems
)
