/*
 * Baby mode settings, with each channel key mapped to its BabyModeChannel flag.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class BabyModeData (
    @SerializedName("channel_info") val channelInfo:Map<String,BabyModeChannel>
)
