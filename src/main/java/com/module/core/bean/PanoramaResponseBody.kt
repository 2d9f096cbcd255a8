/*
 * Gson reads a panorama reply into image snapshot details for each channel, keyed by the channel's
 * JSON key, and the LinkedHashMap keeps the channels in the order they arrive.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class PanoramaResponseBody(
    @SerializedName("channel_info")
    var channelInfo: LinkedHashMap<String, ChannelInfo>,
) {
    /**
     * Every field is nullable, so a channel missing any key still parses.
     */
    data class ChannelInfo(
        @SerializedName("snap_num")
        var snapNum: Int?, // 快照数
        @SerializedName("image_time")
        val imageTime: Int?,
        @SerializedName("image_encode_type")
        val imageEncodeType: String?, // 图片编码类型
        @SerializedName("image_format")
        val imageFormat: String?, // 图片格式
        @SerializedName("image_resolution")
        val imageResolution: String?, // 图片分辨率
        @SerializedName("image_data")
        val imageData: String?, // 图片数据
    )
}
