/*
 * Gson-mapped body carrying a single code string.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequestBody(
    @SerializedName("code") val code: String
)
