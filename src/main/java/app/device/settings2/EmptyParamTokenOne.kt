/*
 * Captures BaseDeviceParamResponse<EmptyData> so Gson can parse responses carrying an empty
 * payload.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenOne : TypeToken<BaseDeviceParamResponse<EmptyData>>()
