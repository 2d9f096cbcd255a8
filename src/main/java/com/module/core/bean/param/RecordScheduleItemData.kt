/*
 * Gson model of one schedule item: a type string, integer min and max, and nested weekday and
 * day-value descriptions.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class RecordScheduleItemData (
    @SerializedName("type")
    val type: String,
    @SerializedName("max")
    val max: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("weekday")
    val weekday: RecordingWeekDay,
    @SerializedName("day_value")
    val dayValue: RecordingDayValue,
)
