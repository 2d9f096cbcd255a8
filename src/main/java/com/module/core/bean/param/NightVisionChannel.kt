/*
 * Gson-mapped pair of a NightVisionItem under items and a type string.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NightVisionChannel (
    @SerializedName("items")
    var items: NightVisionItem,
    @SerializedName("type")
    var type: String
)
