/*
 * Captures the same BaseDeviceParamResponse<EmptyData> type as DeviceParamEmptyType, as a separate
 * TypeToken.
 */
package app.device.mapper.base

import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

internal class DeviceParamEmptyTypeAlt : com.google.gson.reflect.TypeToken<BaseDeviceParamResponse<EmptyData>>()
