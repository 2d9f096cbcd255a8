/*
 * Gson-mapped response carrying uid, terminal_uuid and auth_token strings plus a need_trust
 * Boolean.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class VerificationCodeResponseBody(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("terminal_uuid")
    val terminalUuid: String,
    @SerializedName("auth_token")
    val authToken: String,
    @SerializedName("need_trust")
    val needTrust: Boolean
)
