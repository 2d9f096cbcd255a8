package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.LanlaNexSettingsData

/**
 * The captured parameterized type lets Gson build LanlaNexSettingsData from the payload.
 */
class LanlaNexResponseType :
    TypeToken<BaseDeviceParamResponse<LanlaNexSettingsData>>()
