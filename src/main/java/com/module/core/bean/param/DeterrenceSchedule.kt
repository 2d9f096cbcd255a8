/*
 * Gson maps schedule_type and schedule_data here; scheduleType is nullable, while the detail list
 * is declared non-null.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeterrenceSchedule(
    @SerializedName("schedule_type")
    var scheduleType:String?,
    @SerializedName("schedule_data")
    var scheduleData:MutableList<DeterrenceScheduleDetail>,
)
