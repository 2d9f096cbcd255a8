package fenvatec.timesettings

import com.google.gson.reflect.TypeToken
import com.module.fenvatec.general.timesettings.bean.TimeZoneInfo

/**
 * TimeZoneInfo 的 Gson 类型令牌，用于 JSON 反序列化时保留泛型类型信息
 */
class TimeZoneInfoTypeToken : TypeToken<TimeZoneInfo>()
