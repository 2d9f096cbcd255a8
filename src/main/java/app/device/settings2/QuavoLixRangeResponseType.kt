package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.QuavoLixRangeData

/**
 * Subclassing TypeToken keeps QuavoLixRangeData visible to Gson at runtime.
 */
class QuavoLixRangeResponseType :
    TypeToken<BaseDeviceParamResponse<QuavoLixRangeData>>()
