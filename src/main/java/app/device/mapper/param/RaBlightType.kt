/*
 * Captures BaseDeviceParamResponse<RABlightData> as a Gson TypeToken, keeping the generic argument
 * at runtime.
 */
package app.device.mapper.param

import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.preview.RABlightData

internal class RaBlightType : com.google.gson.reflect.TypeToken<BaseDeviceParamResponse<RABlightData>>()
