/*
 * Captures BaseDeviceParamResponse<RecordingData> as a runtime type that Gson uses to decode
 * recording settings.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.RecordingData

class RecordingResponseType : TypeToken<BaseDeviceParamResponse<RecordingData>>()
