package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 预计时长范围
 * @property type String 范围类型
 * @property minLen Int 最小值
 * @property maxLen Int 最大值
 * @constructor
 */
data class EstimatedTime(
    @SerializedName("type")
    val type: String,  // 范围类型
    @SerializedName("min_len")
    val minLen: Int,  //最小值
    @SerializedName("max_len")
    val maxLen: Int  //最大值
)
