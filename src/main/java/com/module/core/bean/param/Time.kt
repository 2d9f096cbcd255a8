/*
 * Gson maps the max, min and type keys into mutable fields.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class Time(
    @SerializedName("max")
    var max: Int,
    @SerializedName("min")
    var min: Int,
    @SerializedName("type")
    var type: String
)
