/*
 * Gson model grouping two JSON fields: alarm_siren_enable as a SirenAlarmRangeBean and
 * duration_time as a SirenAlarmRangeTimeBean.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SirenAlarmRangeItems(
    @SerializedName("alarm_siren_enable") val alarmSirenEnable: SirenAlarmRangeBean,
    @SerializedName("duration_time") val durationTime: SirenAlarmRangeTimeBean,
)
