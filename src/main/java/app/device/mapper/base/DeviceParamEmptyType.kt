/*
 * Captures BaseDeviceParamResponse wrapping EmptyData as a Gson TypeToken, keeping the generic
 * argument.
 */
package app.device.mapper.base

import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

internal class DeviceParamEmptyType : com.google.gson.reflect.TypeToken<BaseDeviceParamResponse<EmptyData>>()
