package device.share.items

/**
 * Description: 共享成员选择设备
 */
data class SelectDevicesItem(@JvmField val did: String, @JvmField val devName: String?, @JvmField val productCode: String?, @JvmField var checked: Boolean)
