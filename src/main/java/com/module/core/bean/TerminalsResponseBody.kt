/*
 * Gson-mapped record of one terminal; SerializedName binds each snake_case JSON key to its
 * camelCase property.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

/**
 * All six properties are read-only, and trusted and localDevice are plain Booleans.
 */
data class TerminalsResponseBody(
    @SerializedName("auth_time")
    val authTime: String,
    @SerializedName("terminal_info")
    val terminalInfo: String,
    @SerializedName("terminal_name")
    val terminalName: String,
    @SerializedName("terminal_no")
    val terminalNo: String,
    @SerializedName("trusted")
    val trusted: Boolean,
    @SerializedName("local_device")
    val localDevice: Boolean
)
