/*
 * Captures BaseDeviceParamResponse<MobileNotificationData> so Gson knows the payload type at
 * runtime.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.MobileNotificationData

class MobileNotificationParamToken : TypeToken<BaseDeviceParamResponse<MobileNotificationData>>()
