/*
 * Captures BaseDeviceParamResponse<DeviceUpgradeSet> at runtime so Gson can build the typed set
 * reply.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.DeviceUpgradeSet

class DeviceUpgradeSetResponseType : TypeToken<BaseDeviceParamResponse<DeviceUpgradeSet>>()
