/*
 * Subclassing TypeToken keeps BaseDeviceParamResponse<DeviceInfo> available to Gson despite
 * erasure of generic arguments.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.DeviceInfo

class DeviceInfoResponseType : TypeToken<BaseDeviceParamResponse<DeviceInfo>>()
