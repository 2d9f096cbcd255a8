/*
 * Gson maps the JSON "channel_info" object into string-keyed NightVisionData entries.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class NightVisionChannelData(
    @SerializedName("channel_info")
    var channelInfo: Map<String,NightVisionData>,
)
