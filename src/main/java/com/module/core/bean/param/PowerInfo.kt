/*
 * Holds the power settings for one channel: a record time and a retrigger interval time, each
 * paired with its step value, all as mutable integers read from JSON.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class PowerInfo(
    @SerializedName("power_record_time")
    var recordTime: Int,
    @SerializedName("power_record_time_step")
    var recordTimeStep: Int,
    @SerializedName("retrigger_interval_time")
    var retriggerIntervalTime: Int,
    @SerializedName("retrigger_interval_time_step")
    var retriggerTimeStep: Int
)
