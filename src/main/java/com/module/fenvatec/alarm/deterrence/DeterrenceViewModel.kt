/*
 * Holds the deterrence settings screen's logic on top of a shared DeterrenceScheduleState.
 * onItemChanged copies each edited list item's value into the state's deterrenceData and asks the
 * state to refresh its change flag, while isChanged compares that data against
 * savedDeterrenceData. saveDeterrence runs only when the two differ: it marks loading, sends a set
 * request over the device parameter API and stores the subscription as the state's loadJob.
 * Results reach the UI through loadState and setResult, which are updated by the two consumers.
 * onCleared disposes the state's jobs so a pending request does not outlive the ViewModel.
 */
package com.module.fenvatec.alarm.deterrence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.module.core.bean.param.BaseDeviceParamRequest
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.bean.param.DeterrenceData
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.tencent.mars.xlog.Log

import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.settings2.EmptyResponseParser
import app.device.settings2.ReasonFailureMapper
import app.json2.Json
import app.fenvatec.deterrence.DeterrenceLoadErrorConsumer
import app.fenvatec.deterrence.DeterrenceLoadSuccessConsumer
import app.fenvatec.deterrence.DeterrenceScheduleState
import app.result.Result
import app.ui.model.ValueHolder
import app.ui.model.item.BaseItem
import app.ui.model.item.IndicatorSeekBarItem
import app.ui.model.item.SwitchItem

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeterrenceViewModel(val repository: DeterrenceScheduleState) : ViewModel() {

    /**
     * Log tag used when onItemChanged finds no data to edit.
     */
    val tag = "DeterrenceViewModel"

    /**
     * Each MutableLiveData below is paired with a LiveData getter that exposes the same object
     * read-only to observers.
     */
    val listState = MutableLiveData<ValueHolder<List<BaseNode>>>()
    val listStateLive: LiveData<ValueHolder<List<BaseNode>>>
        get() = listState

    val loadState = MutableLiveData<ValueHolder<Boolean>>()
    val loadStateLive: LiveData<ValueHolder<Boolean>>
        get() = loadState

    val messageData = MutableLiveData<ValueHolder<Result<String>>>()
    val messageLive: LiveData<ValueHolder<Result<String>>>
        get() = messageData

    val deterrenceData = MutableLiveData<ValueHolder<Result<DeterrenceData>>>()
    val deterrenceLive: LiveData<ValueHolder<Result<DeterrenceData>>>
        get() = deterrenceData
    private val setResult = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val setResultLive: LiveData<ValueHolder<Result<EmptyData>>>
        get() = setResult

    val items = mutableListOf<BaseNode>()

    val changes = mutableListOf<MultiItemEntity>()

    /**
     * False whenever either copy is missing, so nothing is saved before both the saved and the
     * editable data exist. Otherwise the two are compared with equals, so for example a saved
     * sirenTime of 10 against an edited 20 makes this true.
     */
    val isChanged: Boolean
        get() {
            val saved = repository.savedDeterrenceData
            val current = repository.deterrenceData
            return saved != null && current != null && saved != current
        }

    fun saveDeterrence() {
        // If nothing differs, the method returns without touching any LiveData, so observers see
        // no loading state.
        if (isChanged) {
            if (repository.deterrenceData == null) {
                setResult.value = ValueHolder(Result.Error(IllegalStateException("deterrence data is null")))
                return
            }

            // Loading is signalled before the request starts so observers can show progress, and
            // loadState and setResult are then handed to the consumers.
            loadState.value = ValueHolder(true)
            setResult.value = ValueHolder(Result.Loading)
            // Requires the core manager to be initialized.
            val did = repository.cloudId
            // The request body is built from the state's channelData, which must already be set or
            // the !! throws a NullPointerException.
            val param = repository.channelData!!
            val request = createDeviceParamRequest(
                    "/API/AlarmManagement/Deterrence/Set",
                    DeviceParamRequestBody(data = param)
            )
            // The network call runs on the IO scheduler, while the mappers and consumers run on
            // the main thread, so they may set LiveData values directly. The disposable is kept in
            // loadJob so disposeJobs can cancel it.
            repository.loadJob = DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(request))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .map(EmptyResponseParser.INSTANCE).map(app.device.settings2.ReasonResultMapper.INSTANCE)
                    .subscribe(DeterrenceLoadSuccessConsumer(loadState, repository, setResult), DeterrenceLoadErrorConsumer(loadState, setResult))
        }
    }

    /**
     * Each list item's id selects the field it edits, so for example id 10 sets intervalTime and
     * id 2 sets whiteLightValue. A field is written only when the item's value differs, and
     * updateChangedState is called once at the end only if some field changed. Re-reporting an
     * unchanged value therefore does nothing, and unknown ids are ignored.
     */
    fun onItemChanged(baseItem: BaseItem<*>) {
        var changed = false
        if (repository.deterrenceData == null) {
            Log.e(tag, "get data null")
            return
        }

        when (baseItem.id) {
            0 -> {
                // Switch items with a null value are stored as false.
                val lighting = baseItem as SwitchItem
                if (repository.deterrenceData!!.whiteLightEnable != lighting.liveData.value) {
                    repository.deterrenceData!!.whiteLightEnable = lighting.liveData.value ?: false
                    changed = true
                }
            }
            10 -> {
                val deterrencePeriod = baseItem as IndicatorSeekBarItem
                if (repository.deterrenceData!!.intervalTime != deterrencePeriod.liveData.value) {
                    // Seek-bar values are unwrapped with !!, so a null value differs from the
                    // field, reaches this line and throws a NullPointerException.
                    repository.deterrenceData!!.intervalTime = deterrencePeriod.liveData.value!!
                    changed = true
                }
            }
            2 -> {
                val flashBrightness = baseItem as IndicatorSeekBarItem
                if (repository.deterrenceData!!.whiteLightValue != flashBrightness.liveData.value) {
                    repository.deterrenceData!!.whiteLightValue = flashBrightness.liveData.value!!
                    changed = true
                }
            }
            3 -> {
                val lightTime = baseItem as IndicatorSeekBarItem
                if (repository.deterrenceData!!.whiteLightTime != lightTime.liveData.value) {
                    repository.deterrenceData!!.whiteLightTime = lightTime.liveData.value!!
                    changed = true
                }
            }
            4 -> {
                val strobe = baseItem as SwitchItem
                if (repository.deterrenceData!!.enforcerLightEnable != strobe.liveData.value) {
                    repository.deterrenceData!!.enforcerLightEnable = strobe.liveData.value ?: false
                    changed = true
                }
            }
            5 -> {
                val strobeDuration = baseItem as IndicatorSeekBarItem
                if (repository.deterrenceData!!.enforcerLightTime != strobeDuration.liveData.value) {
                    repository.deterrenceData!!.enforcerLightTime = strobeDuration.liveData.value!!
                    changed = true
                }
            }
            6 -> {
                val buzzer = baseItem as SwitchItem
                if (repository.deterrenceData!!.sirenEnable != buzzer.liveData.value) {
                    repository.deterrenceData!!.sirenEnable = buzzer.liveData.value ?: false
                    changed = true
                }
            }
            7 -> {
                val buzzerVolume = baseItem as IndicatorSeekBarItem
                if (repository.deterrenceData!!.sirenValue != buzzerVolume.liveData.value) {
                    repository.deterrenceData!!.sirenValue = buzzerVolume.liveData.value!!
                    changed = true
                }
            }
            8 -> {
                val deterrenceTime = baseItem as IndicatorSeekBarItem
                if (repository.deterrenceData!!.sirenTime != deterrenceTime.liveData.value) {
                    repository.deterrenceData!!.sirenTime = deterrenceTime.liveData.value!!
                    changed = true
                }
            }
        }
        if (changed) repository.updateChangedState()
    }

    override fun onCleared() {
        super.onCleared()
        repository.disposeJobs()
    }
}
