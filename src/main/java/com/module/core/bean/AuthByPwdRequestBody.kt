package com.module.core.bean

import com.google.gson.annotations.SerializedName

/*
* uid, terminal uuid, name and info can be null
* email and pwd are required fields though
* */

data class AuthByPwdRequestBody(
    @SerializedName("uid") val uid: String?,
    @SerializedName("terminal_uuid") val terminalUuid: String?,
    @SerializedName("email") val email: String,
    @SerializedName("pwd") val pwd: String,
    @SerializedName("terminal_name") val terminalName: String?,
    @SerializedName("terminal_info") val terminalInfo: String?
) {
}
