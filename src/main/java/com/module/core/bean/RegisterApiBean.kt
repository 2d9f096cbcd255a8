/*
 * Gson-mapped register reply holding a message text and an auth flag.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class RegisterApiBean(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("auth")
    val auth: Boolean,
)
