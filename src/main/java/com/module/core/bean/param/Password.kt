/*
 * Read-only "max_len", "min_len" and "type" values; Gson matches them by key name, so their order
 * here is irrelevant.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class Password(
    @SerializedName("max_len")
    val maxLen: Int,
    @SerializedName("min_len")
    val minLen: Int,
    @SerializedName("type")
    val type: String
)
