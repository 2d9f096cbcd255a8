/*
 * Holds a range payload whose channel_info JSON key is read by Gson into a single nested
 * ChannelInfo, not a per-channel map.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class PtzKeepWatchRangeData(
    @SerializedName("max_channel_num")
    var maxChannelNum: Int,
    @SerializedName("channel_info")
    var channelInfo: ChannelInfo
) {
    data class ChannelInfo(
        @SerializedName("command")
        var command: List<String>,
        @SerializedName("index")
        val index: Int
    )
}
