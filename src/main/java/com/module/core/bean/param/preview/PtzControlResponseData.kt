/*
 * Maps each JSON channel key to its parsed pan-tilt position percentages.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PtzControlResponseData(@SerializedName("channel_info")val channelInfo: Map<String, PtzControlResponseDataChannel>)
