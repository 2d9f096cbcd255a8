/*
 * Holds the night-vision settings screen state as LiveData streams and saves changed settings to
 * the device. Current, original and channel data are read from the shared dataModel. isDirty
 * compares current and original data, and saveNightVisionData sends a request only when they
 * differ. A save posts loading and Result.Loading, then sends the channel data through the status
 * API on an io thread. The reply is mapped on the main thread, and the outcome goes to handlers
 * that get loadEvent, dataModel and _saveEvent.
 */
package com.module.fenvatec.functionsettings.nightvision

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.manager.CoreManager
import app.device.settings2.EmptyResponseParserD
import app.device.settings2.ReasonResultMapperB
import app.json2.Json
import app.result.Result
import app.ui.model.ValueHolder
import app.nightvision.NightVisionLoadErrorHandler
import app.nightvision.NightVisionSuccessHandler
import app.nightvision.NightVisionViewModel2
import app.core.DataApiManager
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.NightVisionData
import com.module.core.bean.param.createDeviceParamRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class NightVisionViewModel(
    val dataModel: NightVisionViewModel2,
) : ViewModel() {

    // UI 状态
    val loadEvent = MutableLiveData<ValueHolder<Boolean>>()
    val loadLive: LiveData<ValueHolder<Boolean>> = loadEvent

    val errorEvent = MutableLiveData<ValueHolder<Result<*>>>()
    val errorLive: LiveData<ValueHolder<Result<*>>> = errorEvent


    // 夜间模式数据
    val event = MutableLiveData<ValueHolder<Result<*>>>()
    val queryLive: LiveData<ValueHolder<Result<*>>> = event

    // 保存事件
    private val _saveEvent = MutableLiveData<ValueHolder<Result<*>>>()
    val saveLive: LiveData<ValueHolder<Result<*>>> = _saveEvent

    // 当前的红外灯和夜视模式
    var infraredLed: String = ""
    var nightVisionMode: String = ""

    class RangePageData(
        var ledOptions: List<String> = mutableListOf(),
        var modeOptions: List<String> = mutableListOf()
    )

    val rangeLiveData = MutableLiveData<ValueHolder<RangePageData>>()
    val rangeLive: LiveData<ValueHolder<RangePageData>> = rangeLiveData


    // 红外灯状态变化
    val ledStatusChanged = MutableLiveData<ValueHolder<Boolean>>()
    val ledLive: LiveData<ValueHolder<Boolean>> = ledStatusChanged

    // 夜视模式变化
    val modeStatusChanged = MutableLiveData<ValueHolder<Boolean>>()
    val modeLive: LiveData<ValueHolder<Boolean>> = modeStatusChanged

    /**
     * Returns true only when both current and original data exist and differ by equals. If either
     * one is null, it reports no change, so saveNightVisionData returns without sending anything.
     */
    fun isDirty(): Boolean {
        val current = dataModel.currentData

        if (current != null && dataModel.originalData != null) {
            return current != dataModel.originalData
        }

        return false
    }

    fun saveNightVisionData() {
        // 检查是否有数据变化
        if (!isDirty()) {
            return
        }

        // 从 Repository 获取 originalData
        val origin = dataModel.originalData

        // A null original is reported through saveLive as a Result.Error, and no request is sent.
        if (origin == null) {
            _saveEvent.value = ValueHolder(Result.Error(IllegalStateException("NightVision data is null")))
            return
        }

        // Loading is shown before the request. The success and error handlers both receive
        // loadEvent so they can clear it.
        loadEvent.value = ValueHolder(true)
        _saveEvent.value = ValueHolder(Result.Loading)

        // 构造请求参数
        var saveChannelData = dataModel.channelData!!;

        // 执行保存
        dataModel.saveDisposable =
            DataApiManager.apiManager
                .statusApi
                .requestDeviceParam(dataModel.deviceId, Json.toJson(createDeviceParamRequest("/API/FunctionSetting/NightVision/Set", DeviceParamRequestBody(data =saveChannelData))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(EmptyResponseParserD.INSTANCE)
                .map(ReasonResultMapperB.INSTANCE).subscribe(
                    NightVisionSuccessHandler(
                        loadEvent,
                        dataModel,
                        _saveEvent
                    ), NightVisionLoadErrorHandler(loadEvent, _saveEvent)
                )
    }

}
