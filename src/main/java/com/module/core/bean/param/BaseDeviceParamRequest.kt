package com.module.core.bean.param

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * T is the body payload type; url and msg_id are top-level JSON keys.
 */
data class BaseDeviceParamRequest<T>(
    @SerializedName("url") val url: String,
    @SerializedName("msg_id") val msg_id: String,
    @SerializedName("body") val body: DeviceParamRequestBody<T>
){

}

// Builds a request whose message id is a fresh random UUID.
fun <T> createDeviceParamRequest(url: String, body: DeviceParamRequestBody<T>): BaseDeviceParamRequest<T> {
    // Two requests with equal url and body are still not equal.
    val requestId = UUID.randomUUID().toString()
    return BaseDeviceParamRequest(url, requestId, body)
}
