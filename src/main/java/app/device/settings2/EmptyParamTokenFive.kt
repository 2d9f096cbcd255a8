/*
 * Gson takes BaseDeviceParamResponse<EmptyData> from this class's superclass, which erasure would
 * otherwise lose.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenFive : TypeToken<BaseDeviceParamResponse<EmptyData>>()
