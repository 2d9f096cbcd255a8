package app.api.device

import app.core.ActivityUtils
import app.json2.Json
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.StorageFormatRequest
import com.module.core.bean.param.createDeviceParamRequest
import data.api.request.PageRequest
import h.a.l_2

class StorageParams : PageRequest {
    override fun loadPage(deviceKey: String, type: Int):l_2<String>  {
        // Sends actions "process" for this type; refreshPage uses the same Format path with
        // "start".
        val instance = StorageFormatRequest(type = type, actions = "process")
        // The inner device path travels inside the JSON, while the outer request path stays
        // /dev/normal.
        val requestBody = createDeviceParamRequest(
            pathUrl = "/API/General/Storage/Format",
            data = DeviceParamRequestBody(
                data = instance
            )
        )
        val requestBodyJson = Json.toJson(requestBody)
        return ActivityUtils.request("/dev/normal", requestBodyJson, deviceKey)
    }

    override fun refreshPage(deviceKey: String, type: Int):l_2<String> {
        // Identical to loadPage except that actions is "start".
        val instance = StorageFormatRequest(type = type, actions = "start")
        val requestBody = createDeviceParamRequest(
            pathUrl = "/API/General/Storage/Format",
            data = DeviceParamRequestBody(
                data = instance
            )
        )
        val requestBodyJson = Json.toJson(requestBody)
        return ActivityUtils.request("/dev/normal", requestBodyJson, deviceKey)
    }

    override fun closePage(deviceKey: String):l_2<String> {
        // Reads storage state with an empty payload, so no type is sent.
        val requestBody = createDeviceParamRequest(
            pathUrl = "/API/General/Storage/Get",
            data = DeviceParamRequestBody(
                data = EmptyData()
            )
        )
        val requestBodyJson = Json.toJson(requestBody)
        return ActivityUtils.request("/dev/normal", requestBodyJson, deviceKey)
    }
}
