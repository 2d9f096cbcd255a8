/*
 * Gson maps a nested JSON object onto these data classes: an integer from max_channel_num, plus a
 * string-keyed map of channels, each holding a zone list with size bounds, and each zone's rect
 * giving min and max for h, w, x and y. No logic runs here, and the SerializedName keys, not the
 * Kotlin names, decide which JSON fields fill which properties.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * The primary constructor has no defaults, so Gson allocates instances without it, and a missing
 * JSON key leaves a non-null field null.
 */
data class QuavoLixRangeData(
    @SerializedName("max_channel_num") var maxChannelNum: Int,
    @SerializedName("channel_info") var channelInfo: ChannelInfo
) {
    data class ChannelInfo(
        @SerializedName("type") var type: String,
        @SerializedName("items") var items: LinkedHashMap<String, ChannelData>
    )

    data class ChannelData(
        @SerializedName("items") var items: ChannelDetailData,
        @SerializedName("type") var type: String
    )

    data class ChannelDetailData(
        @SerializedName("zone_info") var zoneInfo: ZoneInfo
    )

    /**
     * Nothing here checks the length of items against min_size or max_size.
     */
    data class ZoneInfo(
        @SerializedName("items") var items: List<ZoneInfoDetail>,
        @SerializedName("max_size") var maxSize: Int,
        @SerializedName("min_size") var minSize: Int,
        @SerializedName("type") var type: String
    )

    data class ZoneInfoDetail(
        @SerializedName("rect") var rect: Rect
    )

    data class Rect(
        @SerializedName("items") var items: RectDetail,
        @SerializedName("type") var type: String
    )

    data class RectDetail(
        @SerializedName("h") var h: H,
        @SerializedName("w") var w: W,
        @SerializedName("x") var x: X,
        @SerializedName("y") var y: Y
    )

    /**
     * H, W, X and Y share one shape, and each stores min and max as read, with no check that min
     * does not exceed max.
     */
    data class H(
        @SerializedName("max") var max: Int,
        @SerializedName("min") var min: Int,
        @SerializedName("type") var type: String
    )

    data class W(
        @SerializedName("max") var max: Int,
        @SerializedName("min") var min: Int,
        @SerializedName("type") var type: String
    )

    data class X(
        @SerializedName("max") var max: Int,
        @SerializedName("min") var min: Int,
        @SerializedName("type") var type: String
    )

    data class Y(
        @SerializedName("max") var max: Int,
        @SerializedName("min") var min: Int,
        @SerializedName("type") var type: String
    )
}
