/*
 * Gson-mapped type string with its list of string items.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class ScheduleType(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: List<String>
)
