package app.message.bean

import com.module.core.bean.message.SystemMsg

/** One row of the system message list, grouped by day (millis) under date. */
data class SystemMsgBean(
    @JvmField val systemMessageData: SystemMsg,
    val typeLabel: String,
    val detail: String,
    val time: String,
    val date: String,
    val millis: Long,
    @JvmField var checked: Boolean = false
)
