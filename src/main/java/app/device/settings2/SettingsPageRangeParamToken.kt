/*
 * Gson reads BaseDeviceParamResponse<SettingsPageRangeData> from this subclass's generic
 * superclass, which erasure would otherwise strip.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.SettingsPageRangeData

class SettingsPageRangeParamToken : TypeToken<BaseDeviceParamResponse<SettingsPageRangeData>>()
