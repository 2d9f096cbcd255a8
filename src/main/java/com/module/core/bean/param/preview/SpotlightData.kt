/*
 * Gson model mapping each channel_info key to that channel's SpotlightChannel settings.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class SpotlightData(@SerializedName("channel_info") val channelInfo: HashMap<String, SpotlightChannel>)
