/*
 * Gson model wrapping the privacy_mode_enable node as a PrivacyModeRangeBean.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PrivacyModeRangeItems(
    @SerializedName("privacy_mode_enable")
    val privacyModeEnable: PrivacyModeRangeBean
)
