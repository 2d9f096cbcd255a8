package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 设备类型属性范围类
 * @property type String 数据类型
 * @property minLen Int 最小长度
 * @property maxLen Int 最大长度
 */
data class DeviceType(
    /**数据类型*/
    @SerializedName("type")
    val type: String,

    /**最小长度*/
    @SerializedName("min_len")
    val minLen: Int,

    /**最大长度*/
    @SerializedName("max_len")
    val maxLen: Int
)
