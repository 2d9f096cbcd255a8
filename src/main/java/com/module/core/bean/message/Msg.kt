package com.module.core.bean.message

import com.google.gson.annotations.SerializedName

// The alarm itself: which device raised it, when, and of what type.
data class Msg(
    @SerializedName("cloud_id")
    val cloudId: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("type")
    val type: String
)
