package device.share.items

/**
 * Description: 权限分配
 */
data class SelectPermissionsItem(@JvmField val permission: String, @JvmField var checked: Boolean, @JvmField var enabled: Boolean)
