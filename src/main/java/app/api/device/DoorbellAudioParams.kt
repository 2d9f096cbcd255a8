package app.api.device

import app.core.ActivityUtils
import app.json2.Json
import com.blankj.utilcode.util.ActivityUtils as Activities
import com.google.gson.JsonParser
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.FenvaTecActivity
import data.api.request.DeviceInfo2

/**
 * The doorbell audio settings (page code LanlaNex) of the device whose settings hub is open, which
 * opens that screen without device extras. Both calls block and return the device's reply text.
 */
class DoorbellAudioParams : DeviceInfo2 {

  override fun getParams(): String = send("Get", EmptyData())

  /** [json] is the settings as JSON. */
  override fun setParams(json: String): String = send("Set", JsonParser.parseString(json))

  private fun send(op: String, data: Any): String {
    val hub = Activities.getActivityList().firstOrNull { it is FenvaTecActivity } as FenvaTecActivity?
    val request = createDeviceParamRequest("/API/FunctionSetting/LanlaNex/$op", DeviceParamRequestBody(data = data))
    return ActivityUtils.request("/dev/normal", Json.toJson(request), hub?.did ?: "").blockingFirst()
  }
}
