/*
 * Turns baby mode on or off for one channel of a device by sending the cached settings back in a
 * Set request. setBabyModeEnable changes the entry for channelKey inside babyModeData, serializes
 * the whole object as the request body, and keeps the subscription in setRequest so it can be
 * cancelled with disposeIfNotDisposed. The reply goes to consumers that are given this controller.
 */
package app.preview.control

import androidx.lifecycle.MutableLiveData
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.mapper.param.EmptyDataResponseParser
import app.device.mapper.param.ResultErrorResponseMapper
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.bean.param.preview.BabyModeData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Objects

class BabyModeController {
    /** 要发送的 baby mode request */
    var getRequest: Disposable? = null
    /**
     * Subscription of the last Set call; the request runs on the io scheduler and its consumers
     * are called on the Android main thread.
     */
    var setRequest: Disposable? = null
    /** 目前 baby mode 属性 */
    var babyModeData: BabyModeData? = null
    /** 请求状态 */
    val babyModeLiveData = MutableLiveData<Result<BabyModeData>>()

    /** 目前 channel */
    var channelKey: String = "CH1"

    fun disposeIfNotDisposed(disposable: Disposable?) {
        // Null and already disposed handles are left alone, so a field that was never assigned can
        // be passed.
        if (null != disposable && !disposable.isDisposed) {
            disposable.dispose()
        }
    }



    /** 切换 Baby mode 启用状态 */
    fun setBabyModeEnable(deviceId: String, enable: Boolean) {
        // Nothing is sent while babyModeData is null. The cached object is edited in place before
        // sending; if channelInfo has no key equal to channelKey, such as "CH2" when only "CH1"
        // exists, no flag changes and the unchanged data is sent anyway.
        babyModeData?.let {
            // 更新发送参数
            it.channelInfo[channelKey]?.enable = enable
            // 触发懒加载
            Objects.requireNonNull(CoreManager.instance)
            // 组合 request
            val request = createDeviceParamRequest(
                "/API/Preview/BabyMode/Set",
                DeviceParamRequestBody(data = it)
            )
            // 发送请求
            setRequest = DataApiManager.apiManager.statusApi
                .requestDeviceParam(deviceId, Json.toJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(EmptyDataResponseParser.INSTANCE)
                .map(ResultErrorResponseMapper.INSTANCE)
                .subscribe(BabyModeResultConsumer(this),BabyModeFailedConsumer(this),
                                    Functions.EMPTY_ACTION,Functions.emptyConsumer())
        }
    }
}
