package com.module.core.bean

import com.google.gson.annotations.SerializedName

// 响应头
data class ResponseHead(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("act")
    val act: String,
    @SerializedName("ret")
    val ret: String,
    @SerializedName("via")
    val via: List<Int>,
)
