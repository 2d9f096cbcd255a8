package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * IP地址
 * @property type String
 * @property minLen Int
 * @property maxLen Int
 * @constructor
 */
data class IpAddress(
    @SerializedName("type")
    val type: String,
    @SerializedName("min_len")
    val minLen: Int,
    @SerializedName("max_len")
    val maxLen: Int
)
