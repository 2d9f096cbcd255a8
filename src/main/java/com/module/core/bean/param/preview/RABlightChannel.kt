/*
 * Holds one channel's light_enable boolean as read or written by Gson.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class RABlightChannel(
    @SerializedName("light_enable")
    var rablightEnable: Boolean //红蓝灯
)
