/*
 * Maps channel keys, in JSON order, to a keep-watch command string and an integer index.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PtzKeepWatchData(@SerializedName("channel_info") var channelInfo: LinkedHashMap<String, Channel>) {
    data class Channel(@SerializedName("command") var command: String, @SerializedName("index") var index: Int)
}
