package device.share.items

/**
 * Description: 权限分配
 */
data class SelectPermissionsItem(val permission: String, var isChecked: Boolean, var isEnabled: Boolean)
