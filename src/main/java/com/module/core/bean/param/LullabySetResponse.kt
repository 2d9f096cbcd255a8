/*
 * Gson maps a lullaby set reply: per-channel states keyed by string, plus an optional reason.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabySetResponse(
    @SerializedName("channel_info")
    var channelInfo: Map<String, LullabySetResponseChannelInfo>,
    @SerializedName("reason")
    val reason: String? = null
)
