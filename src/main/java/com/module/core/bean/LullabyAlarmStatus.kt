/*
 * Gson model with channel and index integers, both mutable after parsing.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class LullabyAlarmStatus(
    @SerializedName("channel") var channel: Int,
    @SerializedName("index") var index: Int
)
