/*
 * Writes motion-detection settings to a device through DataApiManager's settingsApi. The caller's
 * MotionDetectionData becomes the data of a request for "/API/AlertDetection/MotionDetection/Set".
 * The request is logged, serialized and written, and the reply is then mapped to a Result on the
 * main thread.
 */
package app.device.settings2

import app.core.DataApiManager
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.MotionDetectionData
import com.module.core.bean.param.createDeviceParamRequest
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MotionDetectionApi {
    /**
     * Parsing uses ExposureEmptyParser, and SensorResultMapper receives this instance. The
     * returned Observable is cold, so nothing is sent until someone subscribes.
     */
    fun setMotionDetection(did: String, param: MotionDetectionData): Observable<Result<EmptyData>> {
        val request = createDeviceParamRequest("/API/AlertDetection/MotionDetection/Set", DeviceParamRequestBody(data = param))
        // The whole request, including the caller's settings, goes to the log through its string
        // form, under the tag "MotionDetectionManager".
        Log.d("MotionDetectionManager", "saveData = $request")
        val json = Json.toJson(request)
        return DataApiManager.apiManager
            .settingsApi
            .writeSetting(did, json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ExposureEmptyParser.INSTANCE)
            .map(SensorResultMapper(this)) as Observable<Result<EmptyData>>
    }
}
