/*
 * Read-only Gson model carrying min, max, a type string, and nested ScheduleType and ScheduleData
 * objects under their snake_case keys.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeterrenceScheduleItem(
    @SerializedName("max")
    val max: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("schedule_type")
    val scheduleType: ScheduleType,
    @SerializedName("schedule_data")
    val scheduleData: ScheduleData
)
