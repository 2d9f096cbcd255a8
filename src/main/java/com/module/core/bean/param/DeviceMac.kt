package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 属性设备的mac地址范围参数
 * @property type String
 * @property minLen Int
 * @property maxLen Int
 */
data class DeviceMac(
    /**类型*/
    @SerializedName("type")
    val type: String,

    /**最小长度*/
    @SerializedName("min_len")
    val minLen: Int,

    /**最大长度*/
    @SerializedName("max_len")
    val maxLen: Int
)
