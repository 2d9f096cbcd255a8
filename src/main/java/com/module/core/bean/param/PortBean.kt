/*
 * Gson reads a "type" string with integer "max" and "min" values.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class PortBean(
    @SerializedName("type")
    var type: String,
    @SerializedName("max")
    var max: Int,
    @SerializedName("min")
    var min: Int
)
