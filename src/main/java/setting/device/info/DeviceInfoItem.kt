/*
 * Holds one title/content text pair, with data-class equality and copy.
 */
package setting.device.info

data class DeviceInfoItem(
    val title: String,
    val content: String
)
