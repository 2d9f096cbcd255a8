/*
 * Uses the same JSON keys as RecordingData with different shapes: "record_enable" is an object and
 * "record_schedule" a range description.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class RecordingRangeData(
    @SerializedName("record_enable")
    val recordEnable: RecordTypeBean,
    @SerializedName("record_schedule")
    val recordSchedule: RecordingScheduleRange,
)
