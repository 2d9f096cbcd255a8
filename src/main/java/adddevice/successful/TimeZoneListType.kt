/*
 * Gson type token that keeps the element type, so a JSON array can be read back as a List of
 * TimeZoneInfo.
 */
package adddevice.successful

import com.selmelin.adddevice.data.TimeZoneInfo

class TimeZoneListType : com.google.gson.reflect.TypeToken<List<TimeZoneInfo>>()
