package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * Upgrade parameter ranges; Gson fills estimatedTime only from the exact key
 * "estimated_upgrade_time".
 */
data class DeviceUpgradeRange(
    /**预计升级时间*/
    @SerializedName("estimated_upgrade_time")
    val estimatedTime: EstimatedTime,

    /**是否有新版本参数*/
    @SerializedName("has_new_version")
    val hasNewVersion: HasNewVersion,

    /**新版本范围参数*/
    @SerializedName("new_version")
    val newVersion: NewVersion
)
