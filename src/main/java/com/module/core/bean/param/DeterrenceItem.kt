/*
 * Describes each deterrence setting with a TypeBean or MaxMinBean under the same JSON keys that
 * DeterrenceData uses, plus a DeterrenceScheduleRange under the schedule key.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * Every property but deterrenceSchedule is a nullable var defaulting to null, so a Kotlin caller
 * need only supply the schedule range, which is a read-only non-null val.
 */
data class DeterrenceItem(
    @SerializedName("white_light_enable")
    var whiteLightEnable: TypeBean? = null,
    @SerializedName("white_light_mode")
    var whiteLightMode: MaxMinBean? = null,
    @SerializedName("white_light_value")
    var whiteLightValue: MaxMinBean? = null,
    @SerializedName("white_light_time")
    var whiteLightTime: MaxMinBean? = null,
    @SerializedName("enforcer_light_enable")
    var enforcerLightEnable: TypeBean? = null,
    @SerializedName("enforcer_light_time")
    var enforcerLightTime: MaxMinBean? = null,
    @SerializedName("siren_enable")
    var sirenEnable: TypeBean? = null,
    @SerializedName("siren_value")
    var sirenValue: MaxMinBean? = null,
    @SerializedName("siren_time")
    var sirenTime: MaxMinBean? = null,
    @SerializedName("interval_time")
    var intervalTime: MaxMinBean? = null,
    @SerializedName("deterrence_schedule")
    val deterrenceSchedule: DeterrenceScheduleRange
)
