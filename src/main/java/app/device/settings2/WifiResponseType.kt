/*
 * Captures BaseDeviceParamResponse<WifiData> as a runtime type so Gson can decode Wi-Fi settings.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.WifiData

class WifiResponseType : TypeToken<BaseDeviceParamResponse<WifiData>>()
