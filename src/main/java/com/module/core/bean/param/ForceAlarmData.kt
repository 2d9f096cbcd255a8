package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 强制告警设置
 * @property enable Boolean
 * @constructor
 */
data class ForceAlarmData(
    @SerializedName("force_alarm_enable")
    var enable: Boolean //强制告警
)
