package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 系统升级
 */
data class DeviceCheck(
    @SerializedName("check_for_updates")
    val checkForUpdates: Boolean
)
