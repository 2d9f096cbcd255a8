/*
 * Captures BaseDeviceParamResponse<PrivacyModeData> as a Gson TypeToken so the generic payload
 * type is kept.
 */
package app.device.mapper.param

import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.preview.PrivacyModeData

internal class PrivacyModeType : com.google.gson.reflect.TypeToken<BaseDeviceParamResponse<PrivacyModeData>>()
