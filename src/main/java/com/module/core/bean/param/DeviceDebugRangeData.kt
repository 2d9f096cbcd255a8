/*
 * Gson model pairing a DebugEnableBean under debug_enable with a PortBean under ssh_port.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class DeviceDebugRangeData(
    @SerializedName("debug_enable")
    var enable: DebugEnableBean,
    @SerializedName("ssh_port")
    val sshPort: PortBean
)
