package device.share.items

import com.module.core.bean.Dev

/**
 * Description: 用户绑定设备
 */
data class UserDevicesItem(@JvmField var devName: String?, @JvmField val productCode: String?, @JvmField var dev: Dev, @JvmField var checked: Boolean)
