package com.module.fenvatec.general.timesettings.bean

import g.h.d.d0.b

data class TimeZoneInfo(
    @b("city")
    var cityName: String,
    @b("std_zone")
    var timeZone: String,
    @b("support_dst")
    var supportDst: Boolean
)
