/*
 * Gson payload mapping string keys to channel operations, with an optional reason.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabySetChannelData(
    @SerializedName("channel_info")
    var channelInfo: MutableMap<String, LullabySetChannelBean>,
    @SerializedName("reason")
    val reason: String? = null
)
