/*
 * Keeps the full generic type so Gson can parse RecordByDay responses.
 */
package app.core.manager2

import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.BaseDeviceParamResponse

class RecordByDayResponseType : TypeToken<BaseDeviceParamResponse<RecordByDay>>()
