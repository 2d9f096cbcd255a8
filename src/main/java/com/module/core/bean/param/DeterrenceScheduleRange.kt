/*
 * Read-only Gson model holding a type, min_size and max_size, and a mutable list of
 * DeterrenceScheduleItem entries.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeterrenceScheduleRange(
    @SerializedName("type")
    val type: String,
    @SerializedName("min_size")
    val minSize: Int,
    @SerializedName("max_size")
    val maxSize: Int,
    @SerializedName("items")
    val items: MutableList<DeterrenceScheduleItem>
)
