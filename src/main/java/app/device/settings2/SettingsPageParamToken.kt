/*
 * Subclassing TypeToken keeps BaseDeviceParamResponse<SettingsPageData> available to Gson at
 * runtime.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.SettingsPageData

class SettingsPageParamToken : TypeToken<BaseDeviceParamResponse<SettingsPageData>>()
