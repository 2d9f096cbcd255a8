/*
 * Gson body describing feedback: client platform, OS and model, contact name and email, message
 * text, and a list of devices.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

/**
 * The logFiles property serializes under the "appversion" key.
 */
data class FeedbackDesJsonBody(
    @SerializedName("platform") val platform: String,
    @SerializedName("appversion") val logFiles: String,
    @SerializedName("osversion") val osversion: String,
    @SerializedName("model") val model: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("content") val content: String,
    @SerializedName("devices") val devices: List<Devices>,
) {
    data class Devices(
        @SerializedName("cloud_id") var cloudId: String,
        @SerializedName("model") var model: String
    )
}
