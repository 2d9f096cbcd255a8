/*
 * Maps a "type" string and a list of string "items", read from RecordScheduleItemData's "weekday".
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class  RecordingWeekDay(
    @SerializedName("items")
    val items: List<String>,
    @SerializedName("type")
    val type: String,
)
