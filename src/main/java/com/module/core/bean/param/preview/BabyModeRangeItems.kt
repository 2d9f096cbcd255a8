/*
 * Range items for one channel, where only "baby_mode_enable" is described, as a BabyModeRangeBean.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class BabyModeRangeItems (
    @SerializedName("baby_mode_enable") val babyModeEnable:BabyModeRangeBean
)
