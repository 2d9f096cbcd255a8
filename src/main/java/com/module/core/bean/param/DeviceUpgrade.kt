package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 设备升级
 */
data class DeviceUpgrade(

    /**升级状态*/
    @SerializedName("status")
    val status: Int?,

    /**是否有新版本*/
    @SerializedName("has_new_version")
    val hasNewVersion: Boolean,

    /**新版本*/
    @SerializedName("new_version")
    val newVersion: String
)
