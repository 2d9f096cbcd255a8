/*
 * Subclassing records BaseDeviceParamResponse<EmptyData> as a runtime type Gson can deserialize
 * into.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenEleven : TypeToken<BaseDeviceParamResponse<EmptyData>>()
