/*
 * The TypeToken subclass captures BaseDeviceParamResponse<PanoramaResponseBody> so Gson can build
 * the typed body.
 */
package app.device.response

import com.google.gson.reflect.TypeToken
import com.module.core.bean.PanoramaResponseBody
import com.module.core.bean.param.BaseDeviceParamResponse

class PanoramaInfoResponseType : TypeToken<BaseDeviceParamResponse<PanoramaResponseBody>>()
