/*
 * Builds lullaby request JSON and sends a channel change to a device through DataApiManager's
 * settingsApi. Two builders wrap a body in a device-parameter request and serialize it. setChannel
 * uses the set builder, writes the result on the io scheduler and maps the reply to a Result on
 * the main thread.
 */
package app.lullaby

import app.core.DataApiManager
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.LullabySetChannelData
import com.module.core.bean.param.LullabySetResponse
import com.module.core.bean.param.createDeviceParamRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LullabyApi {

    /**
     * The caller picks the path, and the body is always EmptyData, so this suits any read whose
     * path alone says what to fetch.
     */
    fun buildGetRequest(path: String): String {
        return Json.toJson(createDeviceParamRequest(path, DeviceParamRequestBody(data = EmptyData())))
    }

    /**
     * Any param type is accepted and placed as the request data, but the path is always
     * "/API/Preview/Lullaby/Set", whatever type is passed.
     */
    fun <T> buildSetRequest(param: T): String {
        return Json.toJson(
            createDeviceParamRequest("/API/Preview/Lullaby/Set", DeviceParamRequestBody(data = param))
        )
    }

    /**
     * Only this method sends anything. LullabySetParser decodes the reply, and
     * LullabySetResultMapper, which receives this instance, produces the typed Result.
     */
    fun setChannel(did: String, param: LullabySetChannelData): Observable<Result<LullabySetResponse>> {
        val request = buildSetRequest(param)
        return DataApiManager.apiManager
            .settingsApi
            .writeSetting(did, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(LullabySetParser.INSTANCE)
            .map(LullabySetResultMapper(this)) as Observable<Result<LullabySetResponse>>
    }
}
