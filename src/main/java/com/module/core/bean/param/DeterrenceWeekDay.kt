package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 防护计划星期
 */
data class DeterrenceWeekDay(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: MutableList<String>
)
