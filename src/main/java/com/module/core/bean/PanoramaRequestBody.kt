/*
 * Gson body mapping string keys to ChannelInfo; the LinkedHashMap serializes its entries in
 * insertion order.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class PanoramaRequestBody(
    @SerializedName("channel_info") val channelInfo
    : LinkedHashMap<String,
        PanoramaRequestBody.ChannelInfo>
){
    /**
     * Each key carries a command and a time_out, and default Gson drops a null request_position.
     */
    data class ChannelInfo(
        @SerializedName("command") val command: String,
        @SerializedName("time_out") val timeOut: Int,
        @SerializedName("request_position") val position: Int?
    )
}
