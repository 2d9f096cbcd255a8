/*
 * Gson reads BaseDeviceParamResponse<DeterrenceRangeData> from this subclass's generic superclass
 * at runtime.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.DeterrenceRangeData

class DeterrenceRangeParamToken : TypeToken<BaseDeviceParamResponse<DeterrenceRangeData>>()
