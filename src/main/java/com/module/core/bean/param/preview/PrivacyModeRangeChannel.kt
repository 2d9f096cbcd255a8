/*
 * Gson model for one channel's range: a type string plus PrivacyModeRangeItems under items.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PrivacyModeRangeChannel(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: PrivacyModeRangeItems

)
