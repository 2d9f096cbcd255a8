/*
 * Gson maps JSON here: a list of items with a type string and min_size and max_size values.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class ScanResultRange(
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("max_size")
    val maxSize: Int,
    @SerializedName("min_size")
    val minSize: Int,
    @SerializedName("type")
    val type: String
)
