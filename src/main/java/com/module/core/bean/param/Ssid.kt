/*
 * Gson maps the max_len, min_len and type JSON keys into these immutable fields.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class Ssid(
    @SerializedName("max_len")
    val maxLen: Int,
    @SerializedName("min_len")
    val minLen: Int,
    @SerializedName("type")
    val type: String
)
