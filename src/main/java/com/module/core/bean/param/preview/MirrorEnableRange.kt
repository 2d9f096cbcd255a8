/*
 * Gson model holding one string read from the JSON type field.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class MirrorEnableRange(
    @SerializedName("type")
    val type: String
)
