/*
 * Reads and writes a device's system time through DataApiManager's settingsApi. Each method wraps
 * its body in a request for a fixed SystemTime path and serializes it with Json.toJson. The
 * request runs on the io scheduler, and the reply is mapped on the main thread. The get call reads
 * with readSetting and returns TimeSettingsData, so a caller can change that object and pass it to
 * the set call, which writes it back with writeSetting. The mappers each receive this instance,
 * and neither method keeps any state between calls.
 */
package app.device.settings2

import app.core.DataApiManager
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.TimeSettingsData
import com.module.core.bean.param.createDeviceParamRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SystemTimeApi {
    fun getSystemTime(did: String, param: String = ""): Observable<Result<TimeSettingsData>> {
        // The get request carries an EmptyData body; only the path "/API/General/SystemTime/Get"
        // tells the device what to return.
        val request = createDeviceParamRequest("/API/General/SystemTime/Get", DeviceParamRequestBody(data = EmptyData()))
        val json = Json.toJson(request)
        return DataApiManager.apiManager
            .settingsApi
            .readSetting(did, json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(SettingsParser.INSTANCE)
            .map(OwnedSuccessMapperL(this)) as Observable<Result<TimeSettingsData>>
    }

    /**
     * The caller's TimeSettingsData becomes the request data as is; nothing here checks or adjusts
     * its fields before sending.
     */
    fun setSystemTime(did: String, param: TimeSettingsData): Observable<Result<EmptyData>> {
        val request = createDeviceParamRequest("/API/General/SystemTime/Set", DeviceParamRequestBody(data = param))
        val json = Json.toJson(request)
        // Both calls use settingsApi and map the response after switching to the main
        // thread.
        return DataApiManager.apiManager
            .settingsApi
            .writeSetting(did, json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(EmptyResponseParserF2.INSTANCE)
            .map(OwnedSuccessMapperK(this)) as Observable<Result<EmptyData>>
    }
}
