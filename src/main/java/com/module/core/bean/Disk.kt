/*
 * One entry of DeviceAlarmStatus.disk, holding a numeric id and a nullable status string.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class Disk(
    @SerializedName("id")
    var id: Int,

    @SerializedName("status")
    var status: String?
)
