package app.api.device

import app.core.ActivityUtils
import app.json2.Json
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.WifiSettingData
import com.module.core.bean.param.createDeviceParamRequest
import data.api.request.ContactRequest
import h.a.l_2

class WifiParams : ContactRequest {
  /**
   * Requests the WIFISettings Range path with an empty payload.
   */
  override fun addContact(deviceKey: String): l_2<String> {
    val requestBody = createDeviceParamRequest(
        pathUrl = "/API/FunctionSetting/WIFISettings/Range",
        data = DeviceParamRequestBody(data = EmptyData())
    )
    val requestBodyJson = Json.toJson(requestBody)
    return ActivityUtils.request(path = "/dev/normal", body = requestBodyJson, mac = deviceKey)
  }

  /**
   * Requests the WIFISettings Get path, again with an empty payload.
   */
  override fun removeContact(deviceKey: String): l_2<String> {
    val requestBody = createDeviceParamRequest(
        pathUrl = "/API/FunctionSetting/WIFISettings/Get",
        data = DeviceParamRequestBody(data = EmptyData())
    )
    val requestBodyJson = Json.toJson(requestBody)
    return ActivityUtils.request(path = "/dev/normal", body = requestBodyJson, mac = deviceKey)
  }

  /**
   * Passes the name and password exactly as given into the Set payload.
   */
  override fun mergeContacts(deviceKey: String, wiFiName: String, wiFiPsw: String): l_2<String> {
    // The inner path and data are serialized together into one JSON string for /dev/normal.
    val requestBody = createDeviceParamRequest(
        pathUrl = "/API/FunctionSetting/WIFISettings/Set",
        data = DeviceParamRequestBody(
            data = WifiSettingData(
                wifiName = wiFiName,
                wifiPsw = wiFiPsw
            )
        )
    )
    val requestBodyJson = Json.toJson(requestBody)
    return ActivityUtils.request(path = "/dev/normal", body = requestBodyJson, mac = deviceKey)
  }
}
