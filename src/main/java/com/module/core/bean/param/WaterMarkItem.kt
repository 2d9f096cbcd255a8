/*
 * Gson model holding one channel's mutable list of watermark option strings.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class WaterMarkItem(
    @SerializedName("water_mark_option")
    var watarMarkOption: MutableList<String>

)
