/*
 * Gson model wrapping one SpotlightChannelItem under items, alongside a type string.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SpotlightChannelRange(
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: SpotlightChannelItem
)
