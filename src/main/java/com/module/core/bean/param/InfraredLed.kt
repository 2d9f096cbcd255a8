package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 红外灯设置
 * @property items List<String>
 * @property type String
 * @constructor
 */
data class InfraredLed(
    @SerializedName("items")
    var items: List<String>,
    @SerializedName("type")
    var type: String   //工作模式
)
