package fenvatec.storage

/**
 * 存储信息项数据类
 *
 * @property item 信息项名称
 * @property value 信息项的值
 */
data class StorageInfoItemBean(
    val item: String,
    val value: String
)
