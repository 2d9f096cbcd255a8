/*
 * Gson-mapped string length bounds, read from min_len and max_len.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyRangeStringRange(
    @SerializedName("type", alternate = ["index"]) // Type
    val type: String,
    @SerializedName("min_len")
    val min_len: Int,
    @SerializedName("max_len")
    val max_len: Int,
)
