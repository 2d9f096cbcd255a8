/*
 * Gson request body sending email, pwd and code under keys of the same names.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class ForgetPwdRequestBody(
    @SerializedName("email") val email: String,
    @SerializedName("pwd") val pwd: String,
    @SerializedName("code") val code: String
)
