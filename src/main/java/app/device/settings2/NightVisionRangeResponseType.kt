/*
 * Captures BaseDeviceParamResponse<NightVisionRangeData> as a runtime generic type, letting Gson
 * fill in the range data.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.NightVisionRangeData

class NightVisionRangeResponseType :
    TypeToken<BaseDeviceParamResponse<NightVisionRangeData>>()
