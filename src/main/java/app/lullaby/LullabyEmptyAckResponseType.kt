/*
 * Subclassing TypeToken keeps BaseDeviceParamResponse<EmptyData> as a runtime type for Gson.
 */
package app.lullaby

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class LullabyEmptyAckResponseType : TypeToken<BaseDeviceParamResponse<EmptyData>>()
