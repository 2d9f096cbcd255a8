/*
 * Middle level of the range tree: a type tag plus one LullabyRangeChannelItemDetail under the
 * items key.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyRangeChannelItem(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: LullabyRangeChannelItemDetail
)
