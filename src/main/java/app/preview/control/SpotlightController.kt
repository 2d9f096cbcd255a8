/*
 * Reads and changes the spotlight flag of a device channel. loadSpotlight cancels any request
 * still running, publishes Result.Loading, and on the first call fetches SpotlightData with a Get
 * request; once spotlightData is cached it calls setSpotlightEnable, which edits the channelKey
 * entry and sends the full object in a Set request. Subscriptions are kept in getRequest and
 * setRequest so a later load can dispose them.
 */
package app.preview.control

import androidx.lifecycle.MutableLiveData
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.mapper.param.ReasonErrorResponseMapper
import app.device.mapper.param.DeviceEmptyParserAlt
import app.device.mapper.param.ReasonErrorResponseMapperAlt
import app.device.mapper.param.SpotlightParser
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.bean.param.preview.SpotlightData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Objects

class SpotlightController {
    /** 要发送的 Spotlight request */
    var getRequest: Disposable? = null
    var setRequest: Disposable? = null
    /** 当前 Spotlight 的数据 */
    var spotlightData: SpotlightData? = null
    /** Spotlight 状态监听 */
    val spotlightLiveData = MutableLiveData<Result<SpotlightData>>()

    /** 目前 channel */
    var channelKey: String = "CH1"

    fun disposeIfNotDisposed(disposable: Disposable?) {
        if (null != disposable && !disposable.isDisposed) {
            disposable.dispose()
        }
    }


    /**
     * 获取设备Spotlight数据然后修改
     * @param deviceId 要修改的设备
     * @param enable 是否要设置为启用
     */
    fun loadSpotlight(deviceId: String, enable: Boolean) {
        // 避免重复发送
        disposeIfNotDisposed(getRequest)
        disposeIfNotDisposed(getRequest)
        // Disposing both before starting stops callbacks from a previous load; Result.Loading is
        // then set through LiveData.value, which requires the main thread.
        disposeIfNotDisposed(setRequest)
        // 更新状态
        spotlightLiveData.value = Result.Loading
        // 如果还没获取过就取一次
        if (null == spotlightData) {
            // 触发懒加载
            Objects.requireNonNull(CoreManager.instance)
            // The Get carries an EmptyData body, and its reply passes SpotlightParser and then
            // ReasonErrorResponseMapperAlt.
            val jsonParam = Json.toJson(
                createDeviceParamRequest(
                    "/API/Preview/Spotlight/Get",
                    DeviceParamRequestBody(data = EmptyData())
                )
            )
            // SpotlightResultConsumer is given deviceId and enable so the requested state is still
            // at hand when the reply arrives; the return after this skips setSpotlightEnable,
            // which would do nothing while spotlightData is null.
            getRequest = DataApiManager.apiManager.statusApi
                .requestDeviceParam(deviceId, jsonParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SpotlightParser.INSTANCE)
                .map(ReasonErrorResponseMapperAlt.INSTANCE)
                .subscribe(SpotlightResultConsumer(this, deviceId, enable),
                    SpotlightErrorMessageConsumer(this),
                    Functions.EMPTY_ACTION, Functions.emptyConsumer())
            // 请求结束
            return
        }
        // 设置 Spotlight 启用状态
        setSpotlightEnable(deviceId, enable)
    }


    /** 切换 Spotlight 启用状态 */
    fun setSpotlightEnable(deviceId: String, enable: Boolean) {
        // Example: with channelKey "CH1" and enable true, only spotlightEnable of the "CH1" entry
        // changes, and every channel in spotlightData is sent. Null data means no request at all.
        spotlightData?.let {
            // 更新发送参数
            it.channelInfo[channelKey]?.spotlightEnable = enable
            // 触发懒加载
            Objects.requireNonNull(CoreManager.instance)
            // 组合 request
            val request = createDeviceParamRequest(
                "/API/Preview/Spotlight/Set",
                DeviceParamRequestBody(data = it)
            )
            // The Set reply uses DeviceEmptyParserAlt and ReasonErrorResponseMapper; each new Set
            // replaces the handle in setRequest.
            setRequest = DataApiManager.apiManager.statusApi
                .requestDeviceParam(deviceId, Json.toJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeviceEmptyParserAlt.INSTANCE)
                .map(ReasonErrorResponseMapper.INSTANCE)
                .subscribe(SpotlightSetConsumer(this),
                                    SpotlightErrorConsumer(this),
                                    Functions.EMPTY_ACTION,Functions.emptyConsumer())

        }

    }
}
