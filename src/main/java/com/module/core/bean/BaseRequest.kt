/*
 * Gson-mapped request envelope that wraps any typed body with a request name, an optional did and
 * timing settings.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

/**
 * When omitted, did is empty, timeout is 30 seconds and resend interval is 15 seconds.
 */
data class BaseRequest<T>(
    @SerializedName("req") val req: String,
    @SerializedName("body") val body: T,
    @SerializedName("did") val did: String? = "",
    @SerializedName("timeout_seconds") val timeout_seconds: Int = 30, // 请求超时时间
    @SerializedName("resend_interval_seconds") val resend_interval_seconds: Int = 15 // 重发间隔
)
