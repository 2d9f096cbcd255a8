package app.ipc.videoline.rx

import java.text.SimpleDateFormat

/**
 * Shared date and time formats.
 */
object DateFormats {
    /**
     * These shared SimpleDateFormat instances are not thread-safe and use the default locale.
     */
    val usDate = SimpleDateFormat("MM/dd/yyyy")
    val isoDate = SimpleDateFormat("yyyy-MM-dd")
    val isoDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val usDateTime = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
    val time = SimpleDateFormat("HH:mm:ss")
    val minuteSecond = SimpleDateFormat("mm:ss")
}
