/*
 * Captures BaseDeviceParamResponse<LullabySetResponse> at runtime, giving Gson the type of the set
 * reply.
 */
package app.lullaby

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.LullabySetResponse

class LullabySetResponseType : TypeToken<BaseDeviceParamResponse<LullabySetResponse>>()
