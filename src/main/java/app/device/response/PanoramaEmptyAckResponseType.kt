/*
 * Subclassing TypeToken keeps BaseDeviceParamResponse<EmptyData> as a runtime type Gson can decode
 * into.
 */
package app.device.response

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class PanoramaEmptyAckResponseType : TypeToken<BaseDeviceParamResponse<EmptyData>>()
