/*
 * Maps "type", "size" and nested items; nothing here ties "size" to the length of the items list.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class RecordingDayValue(
    @SerializedName("type")
    val type: String,
    @SerializedName("size")
    val size: Int,
    @SerializedName("items")
    val items: List<RecordingDayItemValue>,
)
