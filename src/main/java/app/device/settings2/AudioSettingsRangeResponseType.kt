/*
 * Subclassing TypeToken preserves BaseDeviceParamResponse<AudioSettingsRangeData> at runtime,
 * letting Gson decode the range payload into it.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.AudioSettingsRangeData
import com.module.core.bean.param.BaseDeviceParamResponse

class AudioSettingsRangeResponseType :
    TypeToken<BaseDeviceParamResponse<AudioSettingsRangeData>>()
