/*
 * Holds a channel number and a nullable type list, both mutable vars.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SirenAlarm(
    @SerializedName("channel")
    var channel: Int,
    @SerializedName("type")
    var type: List<String>?
)
