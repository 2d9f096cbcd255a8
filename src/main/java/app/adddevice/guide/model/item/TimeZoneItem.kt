/*
 * Wraps one TimeZoneInfo with a mutable selection flag, initially false.
 */
package app.adddevice.guide.model.item

import com.selmelin.adddevice.data.TimeZoneInfo

class TimeZoneItem(@JvmField val info: TimeZoneInfo, @JvmField var selected: Boolean = false)
