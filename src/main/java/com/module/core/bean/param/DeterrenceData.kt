/*
 * Holds one set of deterrence settings that Gson maps to and from JSON, each property bound to the
 * snake_case key in its annotation.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * Only the enforcer light properties are nullable and default to null, so Kotlin callers may omit
 * them but must pass every other argument.
 */
data class DeterrenceData(
    @SerializedName("white_light_enable")
    var whiteLightEnable: Boolean,
    @SerializedName("white_light_mode")
    var whiteLightMode: Int,
    @SerializedName("white_light_value")
    var whiteLightValue: Int,
    @SerializedName("white_light_time")
    var whiteLightTime: Int,
    @SerializedName("enforcer_light_enable")
    var enforcerLightEnable: Boolean? = null,
    @SerializedName("enforcer_light_time")
    var enforcerLightTime: Int? = null,
    @SerializedName("siren_enable")
    var sirenEnable: Boolean,
    @SerializedName("siren_value")
    var sirenValue: Int,
    @SerializedName("siren_time")
    var sirenTime: Int,
    @SerializedName("interval_time")
    var intervalTime: Int,
    @SerializedName("deterrence_schedule")
    var deterrenceSchedule: List<DeterrenceSchedule>
)
