/*
 * Register reply carrying the terminal_uuid and uid strings that Gson reads.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class RegisterResponseBody(
    @SerializedName("terminal_uuid")
    val terminalUuid: String,
    @SerializedName("uid")
    val uid: String,
)
