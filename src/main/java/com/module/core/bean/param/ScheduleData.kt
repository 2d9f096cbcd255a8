/*
 * Gson-mapped schedule holding a type string, a size value and its list of schedule items.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class ScheduleData(
    @SerializedName("type")
    val type: String,
    @SerializedName("size")
    val size: Int,
    @SerializedName("items")
    val items: List<ScheduleItemData>
)
