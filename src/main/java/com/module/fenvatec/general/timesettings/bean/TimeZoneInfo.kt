/*
 * Gson maps the JSON keys `city`, `std_zone` and `support_dst` onto these three fields.
 */
package com.module.fenvatec.general.timesettings.bean

import com.google.gson.annotations.SerializedName

data class TimeZoneInfo(
    @SerializedName("city")
    var cityName: String,
    @SerializedName("std_zone")
    var timeZone: String,
    @SerializedName("support_dst")
    var supportDst: Boolean
)
