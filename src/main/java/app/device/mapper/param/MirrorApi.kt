package app.device.mapper.param

import app.json2.Json
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import app.core.DataApiManager

class MirrorApi {
    // The request body is built here; param is not used.
    fun getMirror(did: String = "", param: String = ""): io.reactivex.Observable<*> {
        // The Get request always carries an EmptyData body, so it never sends settings.
        val json = Json.toJson(
            createDeviceParamRequest(
                "/API/Preview/Mirror/Get", DeviceParamRequestBody(
                    data = EmptyData()
                )
            )
        )
        // MirrorResponseParser is applied before StateErrorResponseMapperAlt; the result type
        // stays unchecked (io.reactivex.Observable<*>).
        return DataApiManager.apiManager
            .settingsApi
            .readSetting(did, json)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(MirrorResponseParser.INSTANCE)
            .map(StateErrorResponseMapperAlt.INSTANCE)
    }
}
