/*
 * Gson model of push registration settings; language and platform fall back to "en" and "fcm" when
 * callers omit them.
 */
package com.module.core.bean.push

import com.google.gson.annotations.SerializedName

data class PushParam(
    @SerializedName("appid")
    val appid: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("language")
    val language: String = "en",
    @SerializedName("platform")
    val platform: String = "fcm",
)
