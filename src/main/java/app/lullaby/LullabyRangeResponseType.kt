/*
 * Extending TypeToken lets Gson decode replies into BaseDeviceParamResponse<LullabyRangeData> with
 * typed range data.
 */
package app.lullaby

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.LullabyRangeData

class LullabyRangeResponseType : TypeToken<BaseDeviceParamResponse<LullabyRangeData>>()
