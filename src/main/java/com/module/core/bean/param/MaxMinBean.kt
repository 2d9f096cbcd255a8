/*
 * Gson-filled range description with max, min, a type string, and optional step and unit label.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class MaxMinBean(
    @SerializedName("max")
    val max: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("min_unit")
    val minUnit: Int?,
    @SerializedName("unit_name")
    val unitName: String?
)
