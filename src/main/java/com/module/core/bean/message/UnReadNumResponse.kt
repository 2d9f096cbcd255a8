/*
 * Two unread counts, read from the alarm_num and system_num keys.
 */
package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

data class UnReadNumResponse(
    @SerializedName("alarm_num")
    val alarmNum: Int,
    @SerializedName("system_num")
    val systemNum: Int
)
