/*
 * An internal Gson TypeToken for BaseDeviceParamResponse<EmptyData>, matching EmptyPreviewTypeB in
 * type.
 */
package app.device.mapper.param

import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

internal class EmptyPreviewTypeC : com.google.gson.reflect.TypeToken<BaseDeviceParamResponse<EmptyData>>()
