/*
 * Gson channel_info node: a type string plus items mapping keys to PrivacyModeRangeChannel
 * entries.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PrivacyModeRangeChannelInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: Map<String, PrivacyModeRangeChannel>
)
