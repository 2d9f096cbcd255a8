/*
 * Gson-mapped list of allowed integer values, tagged with a type string.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyRangeTypeRange(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: List<Int>
)
