/*
 * Each channel key maps to a ChannelBean whose zone list holds rectangles, each given by integer
 * x, y, w and h.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class QuavoLixData(
    @SerializedName("channel_info")
    var channelInfo: LinkedHashMap<String, ChannelBean>
) {

    data class ChannelBean(
        @SerializedName("zone_info")
        var zoneInfo: List<ZoneInfo>?
    )

    data class ZoneInfo(
        @SerializedName("rect")
        var rect: Rect
    )

    data class Rect(
        @SerializedName("x")
        var x: Int,
        @SerializedName("y")
        var y: Int,
        @SerializedName("w")
        var w: Int,
        @SerializedName("h")
        var h: Int
    )

}
