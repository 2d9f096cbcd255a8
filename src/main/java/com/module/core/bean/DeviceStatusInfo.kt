/*
 * Pairs the did string with online state and time, plus an optional DeviceAlarmStatus that readers
 * must null-check.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class DeviceStatusInfo(
    @SerializedName("did")
    var did: String,

    @SerializedName("online")
    var online: Boolean,

    @SerializedName("online_time")
    var onlineTime: Long,

    @SerializedName("status")
    var status: DeviceAlarmStatus?
)
