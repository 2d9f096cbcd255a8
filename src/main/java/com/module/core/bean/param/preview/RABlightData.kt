/*
 * Gson fills channel_info as a map from channel key to each channel's RABlightChannel state.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class RABlightData(
    @SerializedName("channel_info")
    val channelInfo: HashMap<String, RABlightChannel>
)
