/*
 * Range for one mirror channel: a "type" and a MirrorChannelItem holding the range for each
 * direction.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class MirrorChannelRange(
    @SerializedName("type")val type:String,
    @SerializedName("items")val items:MirrorChannelItem
)
