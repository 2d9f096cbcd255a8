/*
 * Maps a "type" string plus the integers "min_len" and "max_len" from JSON.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class RetriggerIntervalTime(
    @SerializedName("type")
    val type: String,
    @SerializedName("min_len")
    val minLen: Int,
    @SerializedName("max_len")
    val maxLen: Int
)
