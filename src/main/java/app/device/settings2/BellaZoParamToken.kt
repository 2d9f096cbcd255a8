package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BellaZoData
import com.module.core.bean.param.BaseDeviceParamResponse

/**
 * Captures the BellaZoData payload type, which erasure would otherwise remove.
 */
class BellaZoParamToken : TypeToken<BaseDeviceParamResponse<BellaZoData>>()
