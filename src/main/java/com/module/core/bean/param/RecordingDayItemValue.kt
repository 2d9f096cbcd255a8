/*
 * Maps a JSON object with a "type" string and an "items" array of integers.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class RecordingDayItemValue (
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: List<Int>,
)
