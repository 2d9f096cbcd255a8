package com.module.core.bean

import com.google.gson.annotations.SerializedName

/*
* uid, terminal uuid, name and info can be null
* email and code are required fields
* */

data class AuthByCodeRequestBody(
    @SerializedName("uid") val uid: String?,
    @SerializedName("terminal_uuid") val terminalUuid: String?,
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String,
    @SerializedName("trust") val trust: Boolean,
    @SerializedName("terminal_name") val terminalName: String?,
    @SerializedName("terminal_info") val terminalInfo: String?
) {
}
