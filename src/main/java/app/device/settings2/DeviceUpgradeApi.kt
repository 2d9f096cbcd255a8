/*
 * Reads and sets a device's OTA upgrade state by sending device-parameter requests through
 * DataApiManager's feedApi. Each method builds a request for a fixed API path with an EmptyData
 * body, serializes it with Json.toJson and sends it with the device id. The raw reply then passes
 * through a parser and a second mapper, and the stream is cast to an Observable of the typed
 * Result. The two methods share no state, and neither depends on the other being called first.
 */
package app.device.settings2

import app.core.DataApiManager
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.DeviceUpgrade
import com.module.core.bean.param.DeviceUpgradeSet
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeviceUpgradeApi {
    /**
     * Sends the "/API/General/OTA/Get" request on the io scheduler and switches to the Android
     * main thread before DeviceUpgradeParser and ResultExceptionMapper run, so both maps and the
     * subscriber run on the main thread.
     */
    fun getDeviceUpgrade(did: String): Observable<Result<DeviceUpgrade>> {
        return DataApiManager.apiManager
            .feedApi
            .requestDeviceParam(
                did,
                Json.toJson(createDeviceParamRequest("/API/General/OTA/Get", DeviceParamRequestBody(data = EmptyData())))
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(DeviceUpgradeParser.INSTANCE)
            .map(ResultExceptionMapper.INSTANCE) as Observable<Result<DeviceUpgrade>>
    }

    /**
     * Sends "/API/General/OTA/Set" with an empty body, so it carries no per-call settings. Unlike
     * the get call it sets no schedulers, so the request and both maps run on whatever thread
     * feedApi or the subscriber uses.
     */
    fun setDeviceUpgrade(did: String): Observable<Result<DeviceUpgradeSet>> {
        return DataApiManager.apiManager
            .feedApi
            .requestDeviceParam(
                did,
                Json.toJson(createDeviceParamRequest("/API/General/OTA/Set", DeviceParamRequestBody(data = EmptyData())))
            )
            .map(DeviceUpgradeSetParser.INSTANCE)
            .map(ExceptionResultMapper.INSTANCE) as Observable<Result<DeviceUpgradeSet>>
    }
}
