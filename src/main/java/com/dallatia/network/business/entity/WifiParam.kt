/*
 * Carries a Wi-Fi network's SSID and password.
 */
package com.dallatia.network.business.entity

data class WifiParam(val ssid: String, val password: String)
