/*
 * Gson reads "items" as string-keyed NightVisionChannel entries, plus a "type" string.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NightVisionChannelInfoBean(
    @SerializedName("items")
    var items: Map<String,NightVisionChannel>,
    @SerializedName("type")
    var type: String
)
