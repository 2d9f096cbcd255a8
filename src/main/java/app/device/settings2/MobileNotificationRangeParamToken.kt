/*
 * Subclassing records BaseDeviceParamResponse<MobileNotificationRangeData> as the type Gson
 * deserializes responses into.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.MobileNotificationRangeData

class MobileNotificationRangeParamToken : TypeToken<BaseDeviceParamResponse<MobileNotificationRangeData>>()
