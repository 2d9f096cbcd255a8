/*
 * Gson model holding the range descriptors for the spotlight_enable and duration_time JSON fields.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SpotlightChannelItem(
    @SerializedName("spotlight_enable") val spotlightEnable: SpotlightEnableRange,
    @SerializedName("duration_time") val durationTime: SpotlightDurationRange
)
