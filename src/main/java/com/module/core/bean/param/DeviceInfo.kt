package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 设备信息
 */
data class DeviceInfo(
    /**产品类型*/
    @SerializedName("product_type")
    var productType: String = "",

    /**序列号*/
    @SerializedName("serial_num")
    val serialNum: String="",

    /**云ID*/
    @SerializedName("cloud_id")
    val cloudId: String = "",

    /**设备软件版本*/
    @SerializedName("software_version")
    val softwareVersion: String = "",

    /**设备IP地址*/
    @SerializedName("ip_address")
    val ipAddress: String = "",

    /**设备Mac地址*/
    @SerializedName("device_mac")
    val deviceMac: String = "",

    /**是否检查新版本*/
    @SerializedName("check_for_updates")
    val deviceCheck: DeviceCheck
)
