/*
 * Pairs one weekday string with a mutable list of integer day values.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeterrenceScheduleDetail(
    @SerializedName("weekday")
    var weekday:String,
    @SerializedName("day_value")
    var dayValue:MutableList<Int>,
)
