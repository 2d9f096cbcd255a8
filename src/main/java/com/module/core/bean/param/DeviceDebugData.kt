package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 开发者模式
 */
data class DeviceDebugData(
    @SerializedName("debug_enable")
    var enable: Boolean,
    @SerializedName("ssh_port")
    var sshPort: Int
)
