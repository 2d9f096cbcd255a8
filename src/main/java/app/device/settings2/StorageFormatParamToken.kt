/*
 * Captures BaseDeviceParamResponse<StorageFormatResponse> so Gson can deserialize the storage
 * format reply at runtime.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.StorageFormatResponse

class StorageFormatParamToken : TypeToken<BaseDeviceParamResponse<StorageFormatResponse>>()
