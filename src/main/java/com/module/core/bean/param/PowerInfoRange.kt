/*
 * Uses the same JSON keys as PowerInfo, but the record time and retrigger interval time are nested
 * objects instead of plain integers, while both step fields stay integers.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class PowerInfoRange(
    @SerializedName("power_record_time")
    val powerRecordTime: PowerRecordTime,
    @SerializedName("power_record_time_step")
    val recordTimeStep: Int,
    @SerializedName("retrigger_interval_time")
    val retriggerIntervalTime: RetriggerIntervalTime,
    @SerializedName("retrigger_interval_time_step")
    val retriggerTimeStep: Int
)
