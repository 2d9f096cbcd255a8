/*
 * Builds WiFi setting requests for a device: each method pairs a FunctionSetting/WIFISettings url
 * with a payload in createDeviceParamRequest, serializes it with Json.toJson and posts it to
 * /dev/normal keyed by the device key. The range and get methods send EmptyData and differ only in
 * url; the set method carries the new network name and password instead.
 */
package app.api.device

import app.core.ActivityUtils
import app.json2.Json
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.WifiSettingData
import com.module.core.bean.param.createDeviceParamRequest
import data.api.request.ContactRequest
import io.reactivex.Observable

class WifiParams : ContactRequest {
  override fun getWifiRange(deviceKey: String): Observable<String> {
    val requestBody = createDeviceParamRequest(
        url = "/API/FunctionSetting/WIFISettings/Range",
        body = DeviceParamRequestBody(data = EmptyData())
    )
    val requestBodyJson = Json.toJson(requestBody)
    return ActivityUtils.request(path = "/dev/normal", body = requestBodyJson, mac = deviceKey)
  }

  override fun getWifiSettings(deviceKey: String): Observable<String> {
    val requestBody = createDeviceParamRequest(
        url = "/API/FunctionSetting/WIFISettings/Get",
        body = DeviceParamRequestBody(data = EmptyData())
    )
    val requestBodyJson = Json.toJson(requestBody)
    return ActivityUtils.request(path = "/dev/normal", body = requestBodyJson, mac = deviceKey)
  }

  /**
   * wiFiName and wiFiPsw are copied into WifiSettingData as ssid and password with no length or
   * format check here, so any validation has to happen before this call.
   */
  override fun setWifiSettings(deviceKey: String, wiFiName: String, wiFiPsw: String): Observable<String> {
    val requestBody = createDeviceParamRequest(
        url = "/API/FunctionSetting/WIFISettings/Set",
        body = DeviceParamRequestBody(
            data = WifiSettingData(
                ssid = wiFiName,
                password = wiFiPsw
            )
        )
    )
    // The ssid and password are embedded in this JSON string, which is the only body
    // ActivityUtils.request receives for the set call.
    val requestBodyJson = Json.toJson(requestBody)
    return ActivityUtils.request(path = "/dev/normal", body = requestBodyJson, mac = deviceKey)
  }
}
