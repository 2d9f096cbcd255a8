/*
 * Builds device-info requests by pairing a General/DeviceInfo API url with an EmptyData payload in
 * createDeviceParamRequest, serializing the result with Json.toJson, and posting that JSON to
 * /dev/normal for the given device key.
 */
package app.api.device

import app.core.ActivityUtils
import app.json2.Json
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import data.api.request.ReportRequest
import io.reactivex.Observable

class DeviceInfoParams : ReportRequest {
  override fun getDeviceInfoRange(deviceKey: String): Observable<String> {
    val requestBody = createDeviceParamRequest(
        url = "/API/General/DeviceInfo/Range",
        body = DeviceParamRequestBody(data = EmptyData())
    )
    // The range and get methods differ only in the url; ActivityUtils.request takes the serialized
    // JSON string, not the request object, as its body.
    val requestBodyJson = Json.toJson(requestBody)
    return ActivityUtils.request(path = "/dev/normal", body = requestBodyJson, mac = deviceKey)
  }

  override fun getDeviceInfo(deviceKey: String): Observable<String> {
    val requestBody = createDeviceParamRequest(
        url = "/API/General/DeviceInfo/Get",
        body = DeviceParamRequestBody(data = EmptyData())
    )
    val requestBodyJson = Json.toJson(requestBody)
    return ActivityUtils.request(path = "/dev/normal", body = requestBodyJson, mac = deviceKey)
  }
}
