package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BellaZoRangeData
import com.module.core.bean.param.BaseDeviceParamResponse

/**
 * Gson gets BellaZoRangeData as the payload from this subclass's superclass.
 */
class BellaZoRangeParamToken : TypeToken<BaseDeviceParamResponse<BellaZoRangeData>>()
