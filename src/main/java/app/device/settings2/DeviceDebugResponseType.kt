/*
 * Extending TypeToken gives Gson the generic type BaseDeviceParamResponse<DeviceDebugData> needed
 * to decode the body.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.DeviceDebugData

class DeviceDebugResponseType : TypeToken<BaseDeviceParamResponse<DeviceDebugData>>()
