/*
 * Gson model of the allowed ranges for time settings, with one nested descriptor per setting:
 * format choices, city and time zone name length bounds, and a DST type.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class TimeSettingsRangeData(
    @SerializedName("time_format") var timeFormat: TimeFormat,
    @SerializedName("city_name") var cityName: CityName,
    @SerializedName("time_zone_name") var timeZone: TimeZone,
    @SerializedName("dst_enable") var dstEnable: DST
) {
    /**
     * items holds the selectable time format values as integers, taken from the JSON list as
     * given.
     */
    data class TimeFormat(
        @SerializedName("type")
        var type: String,
        @SerializedName("items")
        var items: List<Int>
    )

    data class CityName(
        @SerializedName("type")
        var type: String,
        @SerializedName("min_len")
        var minLen: Int,
        @SerializedName("max_len")
        var maxLen: Int
    )

    data class TimeZone(
        @SerializedName("type")
        var type: String,
        @SerializedName("min_len")
        var minLen: Int,
        @SerializedName("max_len")
        var maxLen: Int
    )

    data class DST(
        @SerializedName("type")
        var type: String
    )
}
