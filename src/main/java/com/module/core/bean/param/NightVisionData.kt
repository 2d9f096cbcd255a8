/*
 * Holds two nullable JSON strings; Gson leaves each null when its key is missing.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NightVisionData(
    @SerializedName("infrared_led")
    var infraredLed: String?,
    @SerializedName("night_vision_mode")
    var nightVisionMode: String?,
)
