/*
 * The TypeToken subclass preserves BaseDeviceParamResponse<NightVisionChannelData> so Gson can
 * decode the night vision channel body.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.NightVisionChannelData

class NightVisionChannelResponseType : TypeToken<BaseDeviceParamResponse<NightVisionChannelData>>()
