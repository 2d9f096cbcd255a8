package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 设置设备参数请求Bean类
 * @property version String 版本
 * @property data T 数据块
 */
data class DeviceParamRequestBody<T>(
    /**版本*/
    @SerializedName("version")
    val version: String = "1.0",

    /**数据块*/
    @SerializedName("data")
    val data: T
)
