package app.message.bean

import com.module.core.bean.message.AlertMsg

/** One row of the alert list: the message, its device's name, and the day it is grouped under (millis). */
data class AlertMsgBean(
    val alertMessageData: AlertMsg,
    val deviceName: String,
    val formattedTime: String,
    val formattedDate: String,
    val millis: Long,
    @JvmField var checked: Boolean = false
)
