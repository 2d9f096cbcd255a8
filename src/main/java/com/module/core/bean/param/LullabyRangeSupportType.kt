/*
 * Gson wrapper holding a single Boolean read from the JSON key type.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyRangeSupportType(
    @SerializedName("type")
    val type: Boolean,//是否支持摇篮
)
