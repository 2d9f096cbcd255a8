/*
 * Gson-mapped response envelope that carries its head and body as raw JSON strings, each with a
 * length.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

/**
 * Because head and body stay strings, callers must parse them separately; error_code is kept as
 * text.
 */
data class BaseResponse(
    @SerializedName("json_head") val head: String,
    @SerializedName("json_head_length") val head_length: Int,
    @SerializedName("json_body") val body: String,
    @SerializedName("json_body_length") val body_length: Int,
    @SerializedName("error_code") val code: String,
    @SerializedName("seq") val seq: Int
)
