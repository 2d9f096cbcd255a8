/*
 * Reads and writes a device setting through the settings API, using the fixed AlarmSiren Get and
 * Set paths. Each method builds a device parameter request, serializes it to JSON and sends it for
 * the given did. It then subscribes on IO, delivers on the main thread and runs two mappers in
 * order, so each mapper executes on the main thread. The get method returns an unchecked
 * Observable<*>, while the set method casts its stream to Observable<Result<EmptyData>>.
 */
package app.device.mapper.param

import app.json2.Json
import app.result.Result
import com.module.core.bean.param.BaseDeviceParamRequest
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.bean.param.preview.SirenAlarmData
import app.core.DataApiManager

class SirenAlarmApi {
    // The request body is built here; param is not used.
    fun getSirenAlarm(did: String = "", param: String = ""): io.reactivex.Observable<*> {
        // The get request carries an EmptyData body, so only the path selects what is read.
        val json = Json.toJson(
            createDeviceParamRequest(
                "/API/Preview/AlarmSiren/Get", DeviceParamRequestBody(
                    data = EmptyData()
                )
            )
        )
        return DataApiManager.apiManager
            .settingsApi
            .readSetting(did, json)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(IrenAlarmParser.INSTANCE)
            .map(StateErrorResponseMapperE.INSTANCE)
    }

    fun setSirenAlarm(did: String, param: SirenAlarmData): io.reactivex.Observable<Result<EmptyData>> {
        // The caller's SirenAlarmData becomes the request data, which writeSetting sends to the
        // Set path.
        val request: BaseDeviceParamRequest<SirenAlarmData> = createDeviceParamRequest(
            "/API/Preview/AlarmSiren/Set", DeviceParamRequestBody(
                data = param
            )
        )

        return DataApiManager.apiManager
            .settingsApi
            .writeSetting(did, Json.toJson(request))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(DeviceEmptyParser.INSTANCE)
            .map(DeviceResultMapper.INSTANCE) as io.reactivex.Observable<Result<EmptyData>>
    }
}
