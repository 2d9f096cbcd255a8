/*
 * The generic superclass carries BaseDeviceParamResponse<EmptyData> for Gson to read at runtime.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenNine : TypeToken<BaseDeviceParamResponse<EmptyData>>()
