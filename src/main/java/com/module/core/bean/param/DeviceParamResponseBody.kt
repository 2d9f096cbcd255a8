package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 设置设备参数响应Bean类
 */
data class DeviceParamResponseBody<T>(
    /**结果*/
    @SerializedName("result")
    val result: String,
    /**返回数据*/
    @SerializedName("data")
    val data: T,
    /**错误标志*/
    @SerializedName("reason")
    val reason: String
)
