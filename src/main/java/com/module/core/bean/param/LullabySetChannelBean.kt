/*
 * Gson request body for one channel operation; only operationType is required, and every other
 * field defaults to null.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields are left out of the JSON, so unset optional fields are
 * not sent.
 */
data class LullabySetChannelBean(
    @SerializedName("operation_type") // 操作类型
    var operationType: String,
    @SerializedName("index") // 通道index
    var index: Int? = null,
    @SerializedName("name") // 通道名
    var name: String? = null,
    @SerializedName("total_part_num") // 可选-总片段数
    var totalPartNum: Int? = null,
    @SerializedName("audio_part") // 可选-音频片段index
    var audioPart: Int? = null,
    @SerializedName("audio_data") // 可选-音频数据
    var audioData: String? = null
)
