package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 设置组件升级管理
 * @property estimatedTime Int
 * @constructor
 */
data class DeviceUpgradeSet(
    //预计升级时长
    @SerializedName("estimated_upgrade_time")
    val estimatedTime: Int
)
