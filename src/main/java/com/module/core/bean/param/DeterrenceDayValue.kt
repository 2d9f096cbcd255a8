/*
 * Pairs a read-only type string with an integer size for Gson.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeterrenceDayValue(
    @SerializedName("type")
    val type: String,
    @SerializedName("size")
    val size: Int
)
