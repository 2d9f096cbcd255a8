/*
 * The TypeToken subclass keeps BaseDeviceParamResponse<WaterMarkData> as a runtime type for Gson
 * to decode.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.WaterMarkData

class WaterMarkResponseType : TypeToken<BaseDeviceParamResponse<WaterMarkData>>()
