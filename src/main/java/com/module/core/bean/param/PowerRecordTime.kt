/*
 * Gson reads a type string plus min_len and max_len integer bounds from JSON.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class PowerRecordTime(
    @SerializedName("type")
    val type: String,
    @SerializedName("min_len")
    val minLen: Int,
    @SerializedName("max_len")
    val maxLen: Int
)
