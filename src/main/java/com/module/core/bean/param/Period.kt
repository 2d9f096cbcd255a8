/*
 * Gson reads an "items" integer list, a "type" string and a nullable "unit_name".
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("items")
    var items: List<Int>,
    @SerializedName("type")
    var type: String,
    @SerializedName("unit_name")
    var unitName: String?
)
