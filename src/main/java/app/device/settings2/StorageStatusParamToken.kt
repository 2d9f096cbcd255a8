/*
 * Subclassing records BaseDeviceParamResponse<StorageStatusData> as the type Gson parses responses
 * into.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.StorageStatusData

class StorageStatusParamToken : TypeToken<BaseDeviceParamResponse<StorageStatusData>>()
