/*
 * Gson request body that sends a single mounted_mode string.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class DeviceMountedRequest(
    @SerializedName("mounted_mode") val mode: String,
)
