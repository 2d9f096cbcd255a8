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

/**
 * Holds night-vision UI state as LiveData. The settings snapshots live in the shared repository,
 * so they outlive this ViewModel.
 */
class NightVisionViewModel(
    private val repository: NightVisionViewModel2,
) : ViewModel() {

    // UI 状态
    private val _loadState = MutableLiveData<ValueHolder<Boolean>>()
    val loadStateLive: LiveData<ValueHolder<Boolean>> = _loadState

    private val _messageData = MutableLiveData<ValueHolder<Result<String>>>()
    val messageLive: LiveData<ValueHolder<Result<String>>> = _messageData


    // 夜间模式数据
    private val _nightVisionData = MutableLiveData<ValueHolder<Result<NightVisionData?>>>()
    val nightVisionLive: LiveData<ValueHolder<Result<NightVisionData?>>> = _nightVisionData

    // 保存事件
    private val _saveEvent = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val saveEventLive: LiveData<ValueHolder<Result<EmptyData>>> = _saveEvent

    // 初始值和当前值
    private var initialValue: String = ""
    private var currentValue: String = ""

    data class NightVisionBean(
        var ledList: MutableList<String> = mutableListOf(),
        var modeList: MutableList<String> = mutableListOf()
    )

    private val _beanData = MutableLiveData<ValueHolder<NightVisionBean>>()
    val beanLive: LiveData<ValueHolder<NightVisionBean>> = _beanData


    // Toggle 状态
    private val _toggleData = MutableLiveData<ValueHolder<Boolean>>()
    val toggleLive: LiveData<ValueHolder<Boolean>> = _toggleData

    // 开关状态
    private val _switchData = MutableLiveData<ValueHolder<Boolean>>()
    val switchLive: LiveData<ValueHolder<Boolean>> = _switchData

    /**
     * Reports a change only when both snapshots exist and differ by equals. If either is null it
     * returns false, so saving does nothing.
     */
    fun hasChanges(): Boolean {
        val current = repository.currentData

        if (current != null && repository.originalData != null) {
            return current != repository.originalData
        }

        return false
    }

    fun saveSettings() {
        // 检查是否有数据变化
        if (!hasChanges()) {
            return
        }

        // 从 Repository 获取 originalData
        val origin = repository.originalData

        if (origin == null) {
            _saveEvent.value = ValueHolder(Result.Error(IllegalStateException("NightVision data is null")))
            return
        }

        // Loading is shown before the request. The success and error handlers both receive
        // _loadState so they can clear it.
        _loadState.value = ValueHolder(true)
        _saveEvent.value = ValueHolder(Result.Loading)

        val service = CoreManager.instance!!.nightVisionService

        // 构造请求参数
        var saveChannelData = repository.channelData!!;

        // 执行保存
        repository.saveDisposable =
            DataApiManager.apiManager
                .nightVisionApi()
                .setNightVision(repository.deviceId, Json.toJson(createDeviceParamRequest("/API/FunctionSetting/NightVision/Set", DeviceParamRequestBody(data =saveChannelData))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(EmptyResponseParserD.instance)
                .map(ReasonResultMapperB.instance).subscribe(
                    NightVisionSuccessHandler(
                        _loadState,
                        repository,
                        _saveEvent
                    ), NightVisionLoadErrorHandler(_loadState, _saveEvent), Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                );
    }

}
