/*
 * Gson response body that maps uid, terminal_uuid, auth_token and a need_trust flag; if the JSON
 * omits a key, Gson can still leave these non-null fields null.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class AuthByCodeResponseBody(
    @SerializedName("uid") val uid: String,
    @SerializedName("terminal_uuid") val terminalUuid: String,
    @SerializedName("auth_token") val authToken: String,
    @SerializedName("need_trust") val needTrust: Boolean
) {
}
