/*
 * Subclassing TypeToken keeps BaseDeviceParamResponse<DeterrenceChannelData> readable by Gson at
 * runtime despite erasure.
 */
package app.device.settings2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.DeterrenceChannelData

class DeterrenceChannelParamToken : TypeToken<BaseDeviceParamResponse<DeterrenceChannelData>>()
