/*
 * Plain pair of ssid and password strings, with no Gson key annotations.
 */
package com.module.core.bean.param

data class WifiSettingData(
    val ssid: String,
    val password: String
)
