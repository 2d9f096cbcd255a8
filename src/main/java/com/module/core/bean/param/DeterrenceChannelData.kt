/*
 * Gson reads the "channel_info" object as a map from string keys to DeterrenceData.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeterrenceChannelData(@SerializedName("channel_info") var channelInfo: Map<String, DeterrenceData>,) {

}
