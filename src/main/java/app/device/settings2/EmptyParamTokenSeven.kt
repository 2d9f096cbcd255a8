/*
 * Subclass whose superclass hands Gson the BaseDeviceParamResponse<EmptyData> type despite
 * erasure.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenSeven : TypeToken<BaseDeviceParamResponse<EmptyData>>()
