/*
 * Records BaseDeviceParamResponse<WifiRangeData> at runtime so Gson can decode the Wi-Fi range
 * body.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.WifiRangeData

class WifiRangeResponseType : TypeToken<BaseDeviceParamResponse<WifiRangeData>>()
