/*
 * Holds one Gson-parsed entry whose JSON keys map onto these properties through @SerializedName.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only vals, so use copy() to get a changed instance.
 */
data class Item(
    @SerializedName("encryption_type")
    val encryptionType: EncryptionType,
    @SerializedName("max")
    val max: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("ssid")
    val ssid: Ssid,
    @SerializedName("type")
    val type: String
)
