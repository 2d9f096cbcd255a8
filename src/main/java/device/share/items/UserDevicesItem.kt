package device.share.items

import com.module.core.bean.Dev

/**
 * Description: 用户绑定设备
 */
data class UserDevicesItem(var devName: String?, val productCode: String?, var dev: Dev, var isChecked: Boolean)
