/*
 * Captures BaseDeviceParamResponse<EmptyData> as a reified type for Gson response parsing.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenFour : TypeToken<BaseDeviceParamResponse<EmptyData>>()
