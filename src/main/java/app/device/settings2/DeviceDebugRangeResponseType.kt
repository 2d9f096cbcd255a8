/*
 * The TypeToken subclass keeps BaseDeviceParamResponse<DeviceDebugRangeData> visible to Gson,
 * which would otherwise lose the argument.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.DeviceDebugRangeData

class DeviceDebugRangeResponseType :
    TypeToken<BaseDeviceParamResponse<DeviceDebugRangeData>>()
