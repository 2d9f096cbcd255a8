/*
 * Captures BaseDeviceParamResponse<AudioSettingsData> as a runtime type so Gson fills the audio
 * settings body.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.AudioSettingsData
import com.module.core.bean.param.BaseDeviceParamResponse

class AudioSettingsResponseType : TypeToken<BaseDeviceParamResponse<AudioSettingsData>>()
