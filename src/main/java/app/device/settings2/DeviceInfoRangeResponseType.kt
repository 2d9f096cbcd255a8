/*
 * Captures BaseDeviceParamResponse<DeviceInfoRange> at runtime so Gson can decode the range body
 * into DeviceInfoRange.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.DeviceInfoRange

class DeviceInfoRangeResponseType :
    TypeToken<BaseDeviceParamResponse<DeviceInfoRange>>()
