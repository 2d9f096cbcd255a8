/*
 * Pairs a Boolean mfa flag with a code string for Gson JSON serialization.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SetMfaRequestBody(
    @SerializedName("mfa")
    val mfa: Boolean,
    @SerializedName("code")
    val code: String
)
