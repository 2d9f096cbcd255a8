package app.alarm.type

/**
 * 录制事件数据类
 */
data class RecordEventData(
    val start: Boolean,
    val picPath: String? = null,
    val videoPath: String? = null
)
