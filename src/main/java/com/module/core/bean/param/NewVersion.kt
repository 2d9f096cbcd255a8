/*
 * Gson-mapped record of a type string with min_len and max_len integer bounds.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NewVersion (
    @SerializedName("type")
    val type: String,
    @SerializedName("min_len")
    val minLen:Int,
    @SerializedName("max_len")
    val maxLen: Int
)
