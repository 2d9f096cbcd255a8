/*
 * Gson model for one channel's wdr type and its changeable enable flag.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class WdrItem(
    @SerializedName("wdr_type")
    val type: String,
    @SerializedName("wdr_enable")
    var enable: Boolean

)
