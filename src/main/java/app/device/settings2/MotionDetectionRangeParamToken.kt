/*
 * Captures BaseDeviceParamResponse<MotionDetectionRangeData> as a runtime type for Gson to parse
 * responses with.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.MotionDetectionRangeData

class MotionDetectionRangeParamToken : TypeToken<BaseDeviceParamResponse<MotionDetectionRangeData>>()
