/*
 * Extending TypeToken gives Gson the full BaseDeviceParamResponse<WdrData> type to decode into.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.WdrData

class WdrResponseType : TypeToken<BaseDeviceParamResponse<WdrData>>()
