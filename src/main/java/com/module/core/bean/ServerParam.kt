/*
 * Holds server and port, plus an app code read from the "app name" key, defaulting to "00".
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class ServerParam(
    @SerializedName("server")
    val server: String,
    @SerializedName("port")
    val port: Int,
    @SerializedName("app name")
    val appCode: String = "00",
)
