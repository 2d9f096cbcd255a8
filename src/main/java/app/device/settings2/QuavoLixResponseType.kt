package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.QuavoLixData

/**
 * The captured generic type lets Gson decode QuavoLixData inside the response wrapper.
 */
class QuavoLixResponseType : TypeToken<BaseDeviceParamResponse<QuavoLixData>>()
