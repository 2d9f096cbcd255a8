/*
 * One schedule entry: a weekday string plus an integer "day_value" list, both var.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class RecordingSchedule(
    @SerializedName("weekday")
    var weekday: String,
    @SerializedName("day_value")
    var dayValue: List<Int>
)
