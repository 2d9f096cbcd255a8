/*
 * Gson fills a type string and a map of channel keys to RABlightChannelRange entries.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class RABlightChannelInfoRange(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: HashMap<String, RABlightChannelRange>
)
