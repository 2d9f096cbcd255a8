/*
 * Gson decodes a "type" string and an "items" list of string values.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NightVisionMode(
    @SerializedName("items")
    var items: List<String>,
    @SerializedName("type")
    var type: String
)
