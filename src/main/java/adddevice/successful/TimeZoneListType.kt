package adddevice.successful

import com.selmelin.adddevice.data.TimeZoneInfo

/**
 * Subclassing fixes List<TimeZoneInfo> as the superclass type argument, readable at runtime.
 */
class TimeZoneListType : g.h.d.f0.a<List<TimeZoneInfo>>()
