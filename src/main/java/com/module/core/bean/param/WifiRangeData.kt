/*
 * Gson model bundling range descriptors for password, scan_result and ssid, each read under its
 * JSON key.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class WifiRangeData(
    @SerializedName("password")
    val password: Password,
    @SerializedName("scan_result")
    val scanResult: ScanResultRange,
    @SerializedName("ssid")
    val ssid: Ssid
)
