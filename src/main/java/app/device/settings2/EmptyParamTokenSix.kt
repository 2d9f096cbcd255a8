/*
 * Records BaseDeviceParamResponse<EmptyData> as a runtime type for Gson through subclassing
 * TypeToken.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenSix : TypeToken<BaseDeviceParamResponse<EmptyData>>()
