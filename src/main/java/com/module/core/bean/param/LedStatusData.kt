/*
 * Gson maps the led_status_enable key onto the mutable enable flag.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LedStatusData(
    @SerializedName("led_status_enable")
    var enable: Boolean
)
