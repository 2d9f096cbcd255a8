/*
 * Formats the current time and turns a UTC message timestamp into epoch milliseconds shifted back
 * by a number of seconds. One formatter is shared and its time zone is reassigned before each
 * parse or format.
 */
package app.util2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils2 {
    /**
     * This formatter is shared, and its time zone changes between UTC and the device zone inside
     * parseMessageTimeMillis.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    fun formatCurrentTime(format: String): String {
        val date = Date(System.currentTimeMillis())
        // The pattern uses the default locale, while the zone is fixed to UTC below.
        val simpleDateFormat = SimpleDateFormat(format)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(date)
    }

    fun parseMessageTimeMillis(messageTime: String, timeDiff: String): Long {
        var date: Date? = null
        try {
            dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
            date = dateTimeFormat.parse(messageTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date != null) {
            dateTimeFormat.timeZone = TimeZone.getDefault()
            // The format and parse both use the device zone, so they cancel out, and the result is
            // the UTC instant minus timeDiff seconds. For example, a timeDiff of "10" gives a time
            // 10000 ms earlier. A non-numeric timeDiff throws, and the Int product wraps past
            // about 2147483 seconds.
            val timeStr = dateTimeFormat.format(Date(date.time - timeDiff.toInt() * 1000))
            val newTime = dateTimeFormat.parse(timeStr)
            if (newTime != null) {
                return newTime.time
            }
        }

        // Reached when messageTime fails to parse.
        return 0
    }
}
