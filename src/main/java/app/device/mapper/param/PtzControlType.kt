/*
 * Captures BaseDeviceParamResponse<PtzControlResponseData> as a Gson TypeToken so the response
 * payload type is kept.
 */
package app.device.mapper.param

import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.preview.PtzControlResponseData

internal class PtzControlType : com.google.gson.reflect.TypeToken<BaseDeviceParamResponse<PtzControlResponseData>>()
