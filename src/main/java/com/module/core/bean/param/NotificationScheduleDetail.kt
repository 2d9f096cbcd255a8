/*
 * Gson maps a "weekday" string and its "day_value" list of integers.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NotificationScheduleDetail(
    @SerializedName("weekday")
    var weekday: String,
    @SerializedName("day_value")
    var dayValue: List<Int>
)
