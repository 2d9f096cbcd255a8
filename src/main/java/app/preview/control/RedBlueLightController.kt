/*
 * Controls the red-blue light flag of a device channel, fetching the device's settings first when
 * none are cached. loadRedBlueLight cancels pending requests, posts Result.Loading to
 * redBlueLightLiveData, then either sends a Get request or goes straight to setRedBlueLightEnable.
 * The Set path edits redBlueLightData for channelKey and sends the whole object back. Both paths
 * keep their subscription in getRequest or setRequest so the next load can cancel them.
 */
package app.preview.control

import androidx.lifecycle.MutableLiveData
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.mapper.param.EmptyDataResponseParserD
import app.device.mapper.param.RabLightResponseParser
import app.device.mapper.param.ReasonErrorResponseMapperC
import app.device.mapper.param.ReasonErrorResponseMapperD
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.bean.param.preview.RABlightData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Objects

/**
 * On the first load redBlueLightData is null, so a Get with an EmptyData body is sent and
 * RABlightFetchConsumer receives deviceId and enable for use once the reply arrives; later loads
 * find the cache filled and call setRedBlueLightEnable directly.
 */
class RedBlueLightController {
    /**
     * Subscription of the pending Get request, cancelled at the start of every load.
     */
    var getRequest: Disposable? = null

    var setRequest: Disposable? = null
    /** 当前 Red Blue Light 的数据*/
    var redBlueLightData: RABlightData? = null
    /** Red Blue Light 数据监听*/
    val redBlueLightLiveData = MutableLiveData<Result<RABlightData>>()

    /** 目前 channel */
    var channelKey: String = "CH1"

    fun disposeIfNotDisposed(disposable: Disposable?) {
        if (null != disposable && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * 获取设备Red Blue Light数据然后修改
     * @param deviceId 要修改的设备
     * @param enable 是否要设置为启用
     */
    fun loadRedBlueLight(deviceId: String, enable: Boolean) {
        // 避免重复发送
        disposeIfNotDisposed(getRequest)
        disposeIfNotDisposed(getRequest)
        // Disposing both requests first means callbacks of an earlier load that has not answered
        // are dropped. Result.Loading is then set through LiveData.value, which must happen on the
        // main thread, so loadRedBlueLight must be called there.
        disposeIfNotDisposed(setRequest)
        // 更新状态
        redBlueLightLiveData.value = Result.Loading
        // 如果还没获取过就取一次
        if (null == redBlueLightData) {
            // 触发懒加载
            Objects.requireNonNull(CoreManager.instance)
            // 构造 Get 请求 Json 参数
            val jsonParam = Json.toJson(
                createDeviceParamRequest(
                    "/API/Preview/RedBlueLight/Get",
                    DeviceParamRequestBody(data = EmptyData())
                )
            )
            // 发送 Get 请求
            getRequest = DataApiManager.apiManager.statusApi
                .requestDeviceParam(deviceId, jsonParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RabLightResponseParser.INSTANCE)
                .map(ReasonErrorResponseMapperD.INSTANCE)
                .subscribe(RABlightFetchConsumer(this, deviceId, enable),
                    RABlightErrorMessageConsumer(this),
                    Functions.EMPTY_ACTION, Functions.emptyConsumer())
            // 请求结束
            return
        }
        // 设置 Red Blue Light 启用状态
        setRedBlueLightEnable(deviceId, enable)
    }

    /** 切换 Red Blue Light 启用状态 */
    fun setRedBlueLightEnable(deviceId: String, enable: Boolean) {
        // With no cached data this does nothing, which is why the first load goes through the Get
        // and returns before reaching here. Only rablightEnable of the channelKey entry changes;
        // other channels are sent as cached.
        redBlueLightData?.let {
            // 更新发送参数
            it.channelInfo[channelKey]?.rablightEnable = enable
            // 触发懒加载
            Objects.requireNonNull(CoreManager.instance)
            // 组合 request
            val request = createDeviceParamRequest(
                "/API/Preview/RedBlueLight/Set",
                DeviceParamRequestBody(data = it)
            )
            // The Set reply goes through EmptyDataResponseParserD and ReasonErrorResponseMapperC,
            // a different pair from the Get path, and is delivered on the main thread.
            setRequest = DataApiManager.apiManager.statusApi
                .requestDeviceParam(deviceId, Json.toJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(EmptyDataResponseParserD.INSTANCE)
                .map(ReasonErrorResponseMapperC.INSTANCE)
                .subscribe(RABlightSetConsumer(this),
                                    RABlightFailedConsumer(this),
                                    Functions.EMPTY_ACTION,Functions.emptyConsumer())
        }
    }
}
