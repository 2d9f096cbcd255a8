/*
 * Gson body of a password authentication error that carries two counts.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class AuthByPwdErrorResponseBody(
    @SerializedName("e_pwd_count")
    val ePwdCount: Int,
    @SerializedName("try_pwd_count")
    val tryPwdCount: Int
)
