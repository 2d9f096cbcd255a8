/*
 * Captures BaseDeviceParamResponse<EmptyData> for Gson; unlike the lettered variants, this class
 * is public.
 */
package app.device.mapper.param

import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyPreviewType : com.google.gson.reflect.TypeToken<BaseDeviceParamResponse<EmptyData>>()
