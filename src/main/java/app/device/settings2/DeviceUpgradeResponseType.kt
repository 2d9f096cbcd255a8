/*
 * Subclassing TypeToken keeps BaseDeviceParamResponse<DeviceUpgrade> as a runtime type Gson can
 * decode into.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.DeviceUpgrade

class DeviceUpgradeResponseType : TypeToken<BaseDeviceParamResponse<DeviceUpgrade>>()
