/*
 * Gson maps time_zone_name to timeZone, and dstEnable is nullable, so a missing dst_enable key
 * leaves it null.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class TimeSettingsData(
    @SerializedName("time_format")
    var timeFormat: Int,
    @SerializedName("city_name")
    var cityName: String,
    @SerializedName("time_zone_name")
    var timeZone: String,
    @SerializedName("dst_enable")
    var dstEnable: Boolean?
)
