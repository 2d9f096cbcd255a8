/*
 * Captures BaseDeviceParamResponse<MirrorData> as a Gson TypeToken, keeping MirrorData as the
 * payload type.
 */
package app.device.mapper.param

import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.preview.MirrorData

internal class MirrorType : com.google.gson.reflect.TypeToken<BaseDeviceParamResponse<MirrorData>>()
