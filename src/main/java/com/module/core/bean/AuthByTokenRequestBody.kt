package com.module.core.bean

import com.google.gson.annotations.SerializedName

/*
* all below are required fields
* */
data class AuthByTokenRequestBody(
    @SerializedName("uid") val uid: String,
    @SerializedName("terminal_uuid") val terminalUuid: String,
    @SerializedName("auth_token") val authToken: String
) {
}
