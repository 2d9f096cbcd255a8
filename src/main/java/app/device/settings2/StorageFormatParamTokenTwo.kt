/*
 * A second TypeToken subclass capturing BaseDeviceParamResponse<StorageFormatResponse> as a
 * runtime type for Gson.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.StorageFormatResponse

class StorageFormatParamTokenTwo : TypeToken<BaseDeviceParamResponse<StorageFormatResponse>>()
