/*
 * Gson-mapped type string with JSON min_len and max_len values.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class SoftwareVersion(
    @SerializedName("type")
    val type: String,
    @SerializedName("min_len")
    val minLen: Int,
    @SerializedName("max_len")
    val maxLen: Int
)
