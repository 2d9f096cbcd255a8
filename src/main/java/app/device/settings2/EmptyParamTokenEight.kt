/*
 * Anonymous-free subclass giving Gson the full BaseDeviceParamResponse<EmptyData> type at runtime.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenEight : TypeToken<BaseDeviceParamResponse<EmptyData>>()
