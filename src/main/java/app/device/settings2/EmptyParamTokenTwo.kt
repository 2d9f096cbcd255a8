/*
 * Subclassing TypeToken preserves BaseDeviceParamResponse<EmptyData> for Gson deserialization at
 * runtime.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenTwo : TypeToken<BaseDeviceParamResponse<EmptyData>>()
