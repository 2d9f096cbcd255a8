/*
 * Subclassing TypeToken keeps BaseDeviceParamResponse<RecordingRangeData> visible to Gson, so the
 * range payload decodes into its typed class.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.RecordingRangeData

class RecordingRangeResponseType :
    TypeToken<BaseDeviceParamResponse<RecordingRangeData>>()
