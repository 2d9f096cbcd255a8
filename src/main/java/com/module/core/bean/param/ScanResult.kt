/*
 * "encryption_type" is named explicitly; ssid has no annotation, so Gson matches the JSON key
 * "ssid" from the property name.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class ScanResult(
    @SerializedName("encryption_type")
    val encryptionType:String,
    val ssid:String
)
