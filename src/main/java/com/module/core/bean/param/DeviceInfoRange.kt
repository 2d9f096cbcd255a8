package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

/**
 * 设备参数范围Bean类
 */
data class DeviceInfoRange(
    /**设备类型参数范围*/
    @SerializedName("device_type")
    val deviceType: DeviceType,

    /**P2pId参数范围*/
    @SerializedName("p2p_id")
    val p2pId: P2pId,

    /**软件版本参数范围*/
    @SerializedName("software_version")
    val softwareVersion: SoftwareVersion,

    /**设备ip地址参数范围*/
    @SerializedName("ip_address")
    val ipAddress: IpAddress,

    /**设备的mac地址范围参数*/
    @SerializedName("device_mac")
    val deviceMac: DeviceMac,

    /**是否检测新版本参数*/
    @SerializedName("check_for_updates")
    val checkForUpdates: Boolean
)
