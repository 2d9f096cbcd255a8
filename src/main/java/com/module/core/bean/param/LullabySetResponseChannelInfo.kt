/*
 * Holds one channel's lullaby playback flag and index, filled by Gson.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabySetResponseChannelInfo(
    @SerializedName("play_state")
    var playState: Boolean,
    @SerializedName("index")
    var index: Int
)
