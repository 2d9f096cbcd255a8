/*
 * The TypeToken subclass preserves BaseDeviceParamResponse<LullabyListData> so Gson can decode the
 * lullaby list.
 */
package app.lullaby

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.LullabyListData

class LullabyListResponseType : TypeToken<BaseDeviceParamResponse<LullabyListData>>()
