package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.LanraRaData

/**
 * Gson reads the LanraRaData payload type from this generic superclass.
 */
class LanraRaParamToken : TypeToken<BaseDeviceParamResponse<LanraRaData>>()
