/*
 * Enables or disables privacy mode on the current channel of a device. setPrivacyModeEnable flips
 * the enable flag in the cached PrivacyModeData, wraps that whole object in a Set device param
 * request, and stores the subscription in setRequest; disposeIfNotDisposed cancels a stored
 * subscription.
 */
package app.preview.control

import androidx.lifecycle.MutableLiveData
import app.core.DataApiManager
import app.device.mapper.param.EmptyDataResponseParserB
import app.device.mapper.param.StateErrorResponseMapperC
import app.core.manager.CoreManager
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.bean.param.preview.PrivacyModeData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Objects

class PrivacyModeController {
    /** 要发送的 privacy mode request */
    var getRequest: Disposable? = null
    var setRequest: Disposable? = null
    /** 目前 privacy mode 属性 */
    var privacyModeData: PrivacyModeData? = null
    /** 请求状态 */
    val privacyModeLiveData = MutableLiveData<Result<PrivacyModeData>>()

    /** 目前 channel */
    var channelKey: String = "CH1"

    fun disposeIfNotDisposed(disposable: Disposable?) {
        if (null != disposable && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /** 切换 Privacy mode 启用状态 */
    fun setPrivacyModeEnable(deviceId: String, enable: Boolean) {
        // Does nothing until privacyModeData has been assigned. The flag is changed on the cached
        // object itself, so from here on it reads as the new value whatever the device replies,
        // unless a consumer changes it.
        privacyModeData?.let {
            // 更新发送参数
            it.channelInfo[channelKey]?.enable = enable
            // 触发懒加载
            Objects.requireNonNull(CoreManager.instance)
            // 组合 request
            val request = createDeviceParamRequest(
                "/API/Preview/PrivacyMode/Set",
                DeviceParamRequestBody(data = it)
            )
            // Sent on the io scheduler; both map steps come after observeOn, so they run on the
            // main thread before PrivacyModeConsumer or PrivacyFailedConsumer.
            setRequest = DataApiManager.apiManager.statusApi
                .requestDeviceParam(deviceId, Json.toJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(EmptyDataResponseParserB.INSTANCE)
                .map(StateErrorResponseMapperC.INSTANCE)
                .subscribe(PrivacyModeConsumer(this),PrivacyFailedConsumer(this),
                    Functions.EMPTY_ACTION,Functions.emptyConsumer())
        }
    }
}
