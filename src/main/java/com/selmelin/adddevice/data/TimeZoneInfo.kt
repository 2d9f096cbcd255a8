/*
 * Holds one time zone entry read by Gson, mapping the JSON keys city, std_zone and support_dst
 * onto these properties.
 */
package com.selmelin.adddevice.data

import com.google.gson.annotations.SerializedName

data class TimeZoneInfo(
    @SerializedName("city") var cityName:/** 城市 */String,
    @SerializedName("std_zone") var timeZone:/** 时区 */String,
    @SerializedName("support_dst")var supportDst:/** 是否支持 夏令时 */Boolean
)
