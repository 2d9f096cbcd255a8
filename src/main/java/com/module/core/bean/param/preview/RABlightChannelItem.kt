/*
 * Gson maps the light_enable key onto spotlightEnable, holding its RABlightEnableRange
 * description.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class RABlightChannelItem(
    @SerializedName("light_enable")
    val spotlightEnable: RABlightEnableRange //照明灯使能
)
