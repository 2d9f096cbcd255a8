/*
 * Gson reads BaseDeviceParamResponse<MotionDetectionData> from this subclass's superclass despite
 * erasure.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.MotionDetectionData

class MotionDetectionParamToken : TypeToken<BaseDeviceParamResponse<MotionDetectionData>>()
