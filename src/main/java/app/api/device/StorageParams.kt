/*
 * Builds storage requests for a device: each method wraps a payload in createDeviceParamRequest
 * with a General/Storage url, serializes it with Json.toJson and posts the JSON to /dev/normal
 * under the device key. The two format methods put the diskId and a command string into a
 * StorageFormatRequest, while reading storage sends EmptyData. Each method returns the Observable
 * from ActivityUtils.request as is.
 */
package app.api.device

import app.core.ActivityUtils
import app.json2.Json
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.StorageFormatRequest
import com.module.core.bean.param.createDeviceParamRequest
import data.api.request.PageRequest
import io.reactivex.Observable

class StorageParams : PageRequest {
    /**
     * diskId is copied into the payload with no range check, so any Int, zero or negative
     * included, reaches the device as given.
     */
    override fun getFormatProgress(deviceKey: String, diskId: Int):Observable<String>  {
        // Sends actions "process" for this disk; startFormat uses the same Format path with
        // "start".
        val formatRequest = StorageFormatRequest(diskId = diskId, command = "process")
        val requestBody = createDeviceParamRequest(
            url = "/API/General/Storage/Format",
            body = DeviceParamRequestBody(
                data = formatRequest
            )
        )
        // Serialization must happen first because ActivityUtils.request accepts the body only as a
        // String.
        val requestBodyJson = Json.toJson(requestBody)
        return ActivityUtils.request("/dev/normal", requestBodyJson, deviceKey)
    }

    /**
     * Because both format methods post to the same url with the same diskId field, the command
     * value alone decides which format action the device is asked for.
     */
    override fun startFormat(deviceKey: String, diskId: Int):Observable<String> {
        // Identical to getFormatProgress except that actions is "start".
        val formatRequest = StorageFormatRequest(diskId = diskId, command = "start")
        val requestBody = createDeviceParamRequest(
            url = "/API/General/Storage/Format",
            body = DeviceParamRequestBody(
                data = formatRequest
            )
        )
        val requestBodyJson = Json.toJson(requestBody)
        return ActivityUtils.request("/dev/normal", requestBodyJson, deviceKey)
    }

    /**
     * Takes no diskId, so this call cannot target a single disk; narrowing to one disk is left to
     * whoever reads the reply.
     */
    override fun getStorage(deviceKey: String):Observable<String> {
        // Reads storage state with an empty payload, so no disk id is sent.
        val requestBody = createDeviceParamRequest(
            url = "/API/General/Storage/Get",
            body = DeviceParamRequestBody(
                data = EmptyData()
            )
        )
        val requestBodyJson = Json.toJson(requestBody)
        return ActivityUtils.request("/dev/normal", requestBodyJson, deviceKey)
    }
}
