/*
 * Maps "type", "min_size", "max_size" and a list of RecordScheduleItemData; the size bounds are
 * only stored here.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class RecordingScheduleRange (
    @SerializedName("type")
    val type: String,
    @SerializedName("min_size")
    val minSize: Int,
    @SerializedName("max_size")
    val maxSize: Int,
    @SerializedName("items")
    val items: List<RecordScheduleItemData>,
)
