package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 摇篮曲
 * */
data class LullabyListData(
    @SerializedName("channel_info")
    var channelInfo: Map<String, LullabyList>,
    @SerializedName("reason")
    val reason: String? = null

)
