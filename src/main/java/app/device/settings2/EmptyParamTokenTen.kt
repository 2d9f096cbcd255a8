/*
 * Gson reads the EmptyData payload type from this TypeToken subclass's generic superclass.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.EmptyData

class EmptyParamTokenTen : TypeToken<BaseDeviceParamResponse<EmptyData>>()
