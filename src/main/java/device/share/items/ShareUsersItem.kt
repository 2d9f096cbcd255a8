package device.share.items

/**
 * Description: 共享用户
 */
data class ShareUsersItem(@JvmField val friendUid: String, @JvmField val email: String, @JvmField val nickName: String, @JvmField val deviceCount: Int, @JvmField val accept: Boolean, @JvmField var edit: Boolean, @JvmField var checked: Boolean)
