/*
 * Captures BaseDeviceParamResponse<EmptyData> for Gson, since a plain class reference loses the
 * type argument.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenThree : TypeToken<BaseDeviceParamResponse<EmptyData>>()
