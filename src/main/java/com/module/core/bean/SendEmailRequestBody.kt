/*
 * Gson-serialized email request pairing an address with a usage string.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SendEmailRequestBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("usage")
    val usage: String,
)
