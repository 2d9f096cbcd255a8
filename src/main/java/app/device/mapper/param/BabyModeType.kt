/*
 * Captures BaseDeviceParamResponse<BabyModeData> as a Gson TypeToken so the generic payload
 * survives erasure.
 */
package app.device.mapper.param

import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.preview.BabyModeData

internal class BabyModeType : com.google.gson.reflect.TypeToken<BaseDeviceParamResponse<BabyModeData>>()
