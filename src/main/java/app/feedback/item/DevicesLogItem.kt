/*
 * Per-device row state: identity, status, a checked flag and selectable log dates.
 */
package app.feedback.item

data class DevicesLogItem(
    val devName: String?,
    var devStatus: Int,
    var did: String,                //设备的did
    var cloudId: String,
    val productCode: String?,
    var isChecked: Boolean,
    var dateButtonList: MutableList<DateButtonItem>
)
