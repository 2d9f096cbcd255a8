/*
 * Gson model with a reason that may be null, the max_channel_num integer and a nested
 * SirenAlarmRangeChannelInfo.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class SirenAlarmRangeData(
    @SerializedName("reason") val reason: String?,
    @SerializedName("max_channel_num") val max_channel_num: Int,
    @SerializedName("channel_info") val channel_info: SirenAlarmRangeChannelInfo,
)
