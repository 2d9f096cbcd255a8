/*
 * Holds only the type string Gson reads to describe the light_enable range.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class RABlightEnableRange(
    @SerializedName("type")
    val type: String
)
