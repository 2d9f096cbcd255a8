package device.share.items

/**
 * Description: 共享成员选择设备
 */
data class SelectDevicesItem(val did: String, val devName: String?, val productCode: String?, var isChecked: Boolean)
