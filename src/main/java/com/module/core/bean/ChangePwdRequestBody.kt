/*
 * Gson-mapped body that pairs the current pwd with new_pwd.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class ChangePwdRequestBody(
    @SerializedName("pwd") val pwd: String,
    @SerializedName("new_pwd") val newPwd: String
)
