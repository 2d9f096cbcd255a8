/*
 * Gson model that maps each "channel_info" key to an EmptyData value. The LinkedHashMap keeps the
 * keys in JSON order.
 */
package com.module.core.bean.param.preview

import com.module.core.bean.param.EmptyData
import com.google.gson.annotations.SerializedName

data class AutoCalibrationData(
    @SerializedName("channel_info")var channelInfo:LinkedHashMap<String,EmptyData>
)
