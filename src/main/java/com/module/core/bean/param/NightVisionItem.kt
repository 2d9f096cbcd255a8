/*
 * Pairs nullable InfraredLed and NightVisionMode objects that Gson decodes from the matching JSON
 * keys.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NightVisionItem(
    @SerializedName("infrared_led")
    var infraredLed: InfraredLed?,
    @SerializedName("night_vision_mode")
    var nightVisionMode: NightVisionMode?,
)
