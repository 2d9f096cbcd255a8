package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * Wifi密码类型
 * @property maxLen Int
 * @property minLen Int
 * @property type String
 * @constructor
 */
data class EncryptionType(
    @SerializedName("max_len")
    val maxLen: Int,
    @SerializedName("min_len")
    val minLen: Int,
    @SerializedName("type")
    val type: String
)
