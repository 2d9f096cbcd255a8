/*
 * Gson-mapped rules for a lullaby list: size bounds, plus the per-item field constraints in items.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyRangeLullabyList(
    @SerializedName("type")
    val type: String,
    @SerializedName("min_size")
    val min_size: Int,
    @SerializedName("max_size")
    val max_size: Int,
    @SerializedName("items")
    val items: List<LullabyRangeLullabyListItem>
)
