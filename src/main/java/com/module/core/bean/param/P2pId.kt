/*
 * Read-only holder that Gson fills with a "type" string and integer "min_len" and "max_len"
 * values.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class P2pId(
    @SerializedName("type")
    val type: String,
    @SerializedName("min_len")
    val minLen: Int,
    @SerializedName("max_len")
    val maxLen: Int
)
