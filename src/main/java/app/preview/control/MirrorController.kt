/*
 * Sets the vertical and horizontal mirror flags of one device channel through a Set request built
 * from the cached MirrorData. setMirrorEnable writes both flags into the channelKey entry, sends
 * the whole object, and keeps the subscription in setRequest for cancelling through
 * disposeIfNotDisposed.
 */
package app.preview.control

import androidx.lifecycle.MutableLiveData
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.mapper.param.EmptyDataResponseParserAlt
import app.device.mapper.param.StateErrorResponseMapperB
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.bean.param.preview.MirrorData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Objects

class MirrorController {
    /** 要发送的 mirror request */
    var getRequest: Disposable? = null
    var setRequest: Disposable? = null
    /** 目前 mirror 属性 */
    var mirrorData: MirrorData? = null
    /** 请求状态 */
    val mirrorLiveData = MutableLiveData<Result<MirrorData>>()

    /** 目前 channel */
    var channelKey: String = "CH1"

    fun disposeIfNotDisposed(disposable: Disposable?) {
        if (null != disposable && !disposable.isDisposed) {
            disposable.dispose()
        }
    }



    /** 切换 mirror 启用状态 */
    fun setMirrorEnable(deviceId: String, verticalEnable: Boolean, horizontalEnable: Boolean) {
        // Requires mirrorData to be loaded already; otherwise the call does nothing.
        mirrorData?.let {
            // 更新发送参数
            it.channelInfo[channelKey]?.horizontalEnable = horizontalEnable
            // Both flags are written on every call, so a caller changing only one must pass the
            // current value of the other; keeping horizontal on while turning vertical off means
            // verticalEnable = false, horizontalEnable = true.
            it.channelInfo[channelKey]?.verticalEnable = verticalEnable
            // Objects.requireNonNull throws NullPointerException when CoreManager.instance is
            // null, which stops the call before any request is built.
            Objects.requireNonNull(CoreManager.instance)
            // 组合 request
            val request = createDeviceParamRequest(
                "/API/Preview/Mirror/Set",
                DeviceParamRequestBody(data = it)
            )
            // The call runs on the io scheduler; after observeOn the reply passes
            // EmptyDataResponseParserAlt and StateErrorResponseMapperB on the main thread before
            // reaching MirrorSetConsumer or MirrorErrorLogConsumer.
            setRequest = DataApiManager.apiManager.statusApi.requestDeviceParam(
                                    deviceId, Json.toJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(EmptyDataResponseParserAlt.INSTANCE)
                .map(StateErrorResponseMapperB.INSTANCE)
                .subscribe(MirrorSetConsumer(this),
                                  MirrorErrorLogConsumer(this),
                                    Functions.EMPTY_ACTION,Functions.emptyConsumer())
        }
    }
}
