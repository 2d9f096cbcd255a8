package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.LanraRaRangeData

/**
 * Subclassing records LanraRaRangeData as the response payload type for Gson.
 */
class LanraRaRangeParamToken : TypeToken<BaseDeviceParamResponse<LanraRaRangeData>>()
