/*
 * Gson model pairing a type string with SpotlightChannelRange entries held in a HashMap keyed by
 * string.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class SpotlightChannelInfoRange(
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: HashMap<String, SpotlightChannelRange>
)
