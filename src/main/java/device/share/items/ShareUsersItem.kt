package device.share.items

/**
 * Description: 共享用户
 */
data class ShareUsersItem(val friendUid: String, val email: String, val nickName: String, val deviceCount: Int, val accept: Boolean, var isEdit: Boolean, var isChecked: Boolean)
