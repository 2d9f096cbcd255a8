/*
 * Leaf of the baby mode range tree, holding only the "type" string of the enable setting.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class BabyModeRangeBean (
    @SerializedName("type") val type:String
)
