/*
 * Gson model mapping each channel_info key to a nullable MirrorChannel value.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class MirrorData(
    @SerializedName("channel_info")
    val channelInfo: HashMap<String?, MirrorChannel?>
)
