/*
 * Range for the mirror "channel_info" node: a "type" and a HashMap from channel key to
 * MirrorChannelRange, which keeps no key order.
 */
package com.module.core.bean.param.preview

import com.google.gson.annotations.SerializedName

data class MirrorChannelInfoRange(
    @SerializedName("type")val type:String,
    @SerializedName("items")val items:HashMap<String,MirrorChannelRange>)
