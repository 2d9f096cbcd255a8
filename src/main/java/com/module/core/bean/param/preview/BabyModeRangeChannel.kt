/*
 * Range for one channel: its "type" plus BabyModeRangeItems, which describe the range of the
 * enable field.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class BabyModeRangeChannel (
    @SerializedName("type") val type:String,
    @SerializedName("items") val items:BabyModeRangeItems
)
