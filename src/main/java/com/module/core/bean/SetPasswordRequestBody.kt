/*
 * Holds pwd and new_pwd strings, which Gson writes under the same keys.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class SetPasswordRequestBody(
    @SerializedName("pwd")
    val pwd: String,
    @SerializedName("new_pwd")
    val new_pwd: String
)
