/*
 * Gson model of scan results plus an ssid, which Gson matches by its field name.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class WifiData(
    @SerializedName("scan_result")
    val scanResult: List<ScanResult>,
    val ssid: String
)
