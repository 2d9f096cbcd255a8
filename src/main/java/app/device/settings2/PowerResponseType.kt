/*
 * Extending TypeToken lets Gson decode replies into BaseDeviceParamResponse<PowerData> with typed
 * data.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.PowerData

class PowerResponseType : TypeToken<BaseDeviceParamResponse<PowerData>>()
