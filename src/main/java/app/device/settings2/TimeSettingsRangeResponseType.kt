/*
 * Subclassing TypeToken preserves BaseDeviceParamResponse<TimeSettingsRangeData> so Gson can
 * decode the time settings range payload.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.TimeSettingsRangeData

class TimeSettingsRangeResponseType : TypeToken<BaseDeviceParamResponse<TimeSettingsRangeData>>()
