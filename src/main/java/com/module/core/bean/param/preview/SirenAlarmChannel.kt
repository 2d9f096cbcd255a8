/*
 * Gson maps one channel's alarm_siren_enable flag and duration_time integer onto this object.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SirenAlarmChannel(
    @SerializedName("alarm_siren_enable")
    var alarmSirenEnable: Boolean,
    @SerializedName("duration_time")
    val durationTime: Int
)
