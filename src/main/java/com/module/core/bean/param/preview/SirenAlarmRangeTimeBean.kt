/*
 * Gson model for the duration_time bounds: a type string with integer min and max.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SirenAlarmRangeTimeBean(
    @SerializedName("type") val type: String,
    @SerializedName("min") val min: Int,
    @SerializedName("max") val max: Int,
)
