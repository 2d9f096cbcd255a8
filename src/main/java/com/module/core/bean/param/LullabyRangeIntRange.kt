/*
 * Gson-mapped integer bounds, read from the JSON keys min and max, tagged with a type string.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyRangeIntRange(
    @SerializedName("type")
    val type: String,
    @SerializedName("min")
    val min: Int,
    @SerializedName("max")
    val max: Int
)
