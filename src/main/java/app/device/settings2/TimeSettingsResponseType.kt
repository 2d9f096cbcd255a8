/*
 * Captures BaseDeviceParamResponse<TimeSettingsData> at runtime so Gson can build the typed time
 * settings.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.TimeSettingsData

class TimeSettingsResponseType : TypeToken<BaseDeviceParamResponse<TimeSettingsData>>()
