/*
 * Gson model for the duration_time limits: a type string with integer min and max.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SpotlightDurationRange(
    @SerializedName("type") val type: String,
    @SerializedName("min") val min: Int,
    @SerializedName("max") val max: Int
)
