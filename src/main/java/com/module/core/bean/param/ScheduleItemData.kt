/*
 * Pairs a weekday with its day value, read by Gson from JSON.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class ScheduleItemData(
    @SerializedName("weekday")
    val weekday: DeterrenceWeekDay,
    @SerializedName("day_value")
    val dayValue: DeterrenceDayValue
)
