/*
 * Pairs a type string with the RABlightChannelItem that describes a channel's light_enable range.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class RABlightChannelRange(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: RABlightChannelItem
)
