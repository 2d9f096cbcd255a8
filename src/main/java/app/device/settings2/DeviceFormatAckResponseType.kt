/*
 * The TypeToken subclass captures BaseDeviceParamResponse<EmptyData>, letting Gson decode a reply
 * without typed data.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class DeviceFormatAckResponseType : TypeToken<BaseDeviceParamResponse<EmptyData>>()
