/*
 * Gson model mapping each channel_info key to its PrivacyModeChannel flag holder.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PrivacyModeData(
    @SerializedName("channel_info")
    val channelInfo: Map<String, PrivacyModeChannel>
)
