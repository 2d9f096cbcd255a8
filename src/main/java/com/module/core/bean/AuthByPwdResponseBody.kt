/*
 * Gson response body that maps uid, terminal_uuid and auth_token; unlike AuthByCodeResponseBody,
 * it has no need_trust flag.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class AuthByPwdResponseBody(
    @SerializedName("uid") val uid: String,
    @SerializedName("terminal_uuid") val terminalUuid: String,
    @SerializedName("auth_token") val authToken: String
) {
}
