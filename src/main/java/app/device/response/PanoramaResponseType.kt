/*
 * Captures BaseDeviceParamResponse<PanoramaResponseBody> as a runtime generic type for Gson to
 * deserialize responses into.
 */
package app.device.response

import com.google.gson.reflect.TypeToken
import com.module.core.bean.PanoramaResponseBody
import com.module.core.bean.param.BaseDeviceParamResponse

class PanoramaResponseType : TypeToken<BaseDeviceParamResponse<PanoramaResponseBody>>()
