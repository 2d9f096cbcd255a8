/*
 * Top level of the range tree: a type plus string-keyed LullabyRangeChannelItem entries.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyRangeChannelInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: Map<String, LullabyRangeChannelItem>
)
