/*
 * Holds six shared SimpleDateFormat patterns for US and ISO dates, date-times and clock times,
 * each created once with the default locale and time zone.
 */
package app.ipc.videoline.rx

import java.text.SimpleDateFormat

/**
 * Shared date and time formats.
 */
object DateFormats {
    @JvmField val usDate = SimpleDateFormat("MM/dd/yyyy")
    @JvmField val isoDate = SimpleDateFormat("yyyy-MM-dd")
    @JvmField val isoDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    @JvmField val usDateTime = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
    @JvmField val time = SimpleDateFormat("HH:mm:ss")
    @JvmField val minuteSecond = SimpleDateFormat("mm:ss")
}
