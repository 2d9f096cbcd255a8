/*
 * Records BaseDeviceParamResponse<EmptyData> as a runtime type so Gson can decode a reply with no
 * payload.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class DeviceEmptyAckResponseType : TypeToken<BaseDeviceParamResponse<EmptyData>>()
