/*
 * Gson leaf read from privacy_mode_enable in PrivacyModeRangeItems; holds its type string.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PrivacyModeRangeBean(
    @SerializedName("type")
    val type: String
)
