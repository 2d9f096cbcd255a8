/*
 * Registration request Gson writes under snake_case keys: code, email and password are required,
 * while terminal name and info may be null.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

data class RegisterRequestBody(
    // 验证码
    @SerializedName("code")
    val code: String,
    // 用户注册邮箱
    @SerializedName("email")
    val email: String,
    // 登录密码
    @SerializedName("pwd")
    val pwd: String,
    // 机器名称
    @SerializedName("terminal_name")
    val terminalName: String?,
    // 机器信息
    @SerializedName("terminal_info")
    val terminalInfo: String?,
)
