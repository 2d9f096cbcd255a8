/*
 * Gson model of one channel's spotlight_enable flag, reassignable through var, and its read-only
 * duration_time integer.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SpotlightChannel(
    @SerializedName("spotlight_enable") var spotlightEnable: Boolean,
    @SerializedName("duration_time") val durationTime: Int
)
