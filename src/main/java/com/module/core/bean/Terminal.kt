/*
 * Describes one terminal: its number, name, info, auth time and trusted flag.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class Terminal(
    @SerializedName("terminal_no")
    val terminalNo: String,
    @SerializedName("auth_time")
    val authTime: String,
    @SerializedName("trusted")
    val trusted: Boolean,
    @SerializedName("terminal_name")
    val terminalName: String,
    @SerializedName("terminal_info")
    val terminalInfo: String
)
