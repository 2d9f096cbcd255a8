/*
 * Keeps the BellaZo setting screen's edit state in a shared BellaZoState and exposes loading,
 * results and period choices as LiveData wrapped in ValueHolder. Edits such as setTime write into
 * the repository's data and ask it to refresh its dirty state. save sends a request only when
 * isModified sees the two stored copies differ. The result goes to consumers that are handed the
 * same loading and save LiveData.
 */
package com.module.fenvatec.functionsettings.bellazo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.manager.CoreManager
import app.json2.Json
import app.result.Result
import app.device.settings2.EmptyResponseParser
import app.device.settings2.ReasonResultMapper
import app.ui.model.ValueHolder
import app.bellazo.BellaZoFailureConsumer
import app.bellazo.BellaZoSaveConsumer
import app.bellazo.BellaZoState
import com.module.core.bean.param.BellaZoData
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.tencent.mars.xlog.Log
import app.core.DataApiManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * Holds the save and load state in the shared BellaZoState. It exposes progress and
 * results as LiveData of ValueHolder.
 */
class BellaZoViewModel(val repository: BellaZoState) : ViewModel() {

    companion object {
        const val TAG = "BellaZoViewModel"
    }

    val loadEvent = MutableLiveData<ValueHolder<Boolean>>()
    val loading: LiveData<ValueHolder<Boolean>> = loadEvent

    val messageEvent = MutableLiveData<ValueHolder<Result<String>>>()

    val message: LiveData<ValueHolder<Result<String>>>
        get() = messageEvent

    val dataEvent = MutableLiveData<ValueHolder<Result<BellaZoData>>>()

    val data: LiveData<ValueHolder<Result<BellaZoData>>>
        get() = dataEvent

    private val saveEvent = MutableLiveData<ValueHolder<Result<EmptyData>>>()

    val saveResult: LiveData<ValueHolder<Result<EmptyData>>>
        get() = saveEvent

    val periodEvent = MutableLiveData<ValueHolder<PeriodBean>>()

    val period:LiveData<ValueHolder<PeriodBean>>
        get() = periodEvent

    data class PeriodBean(
        val list:List<Int>,
        val period:Int,
    )


    /**
     * The JVM name avoids a clash between this property's generated setter and the setTime(Int)
     * method below, since both would compile to setTime(int).
     */
    @set:JvmName("assignTime")
    var time = 0

    var isFirstHalf:Boolean = true

    /**
     * Builds a new list on each call: six two-hour labels covering 0:00 to 12:00.
     */
    fun getTimeRanges(): List<String> {
        val timeLabels = mutableListOf<String>()
        timeLabels.clear()
        timeLabels.add("0:00-2:00")
        timeLabels.add("2:00-4:00")
        timeLabels.add("4:00-6:00")
        timeLabels.add("6:00-8:00")
        timeLabels.add("8:00-10:00")
        timeLabels.add("10:00-12:00")
        return timeLabels
    }





    /**
     * Returns the position of the matching label, shifted by 6 when isFirstHalf is false, so
     * "2:00-4:00" gives 1 in the first half and 7 in the second; a null or unknown label gives 0,
     * the same as the first slot.
     */
    fun findTimeIndex(time:String?):Int{
        var index = 0
        for(element in 0 until getTimeRanges().size){
            if(time == getTimeRanges()[element]){
                index =  if (isFirstHalf) { element } else { element + 6 }
            }
        }
        return index
    }


    var mode = 0



    fun isModified(): Boolean {

        val currentData = repository.currentData
        val originalData = repository.originalData

        // True only when both copies are loaded and differ by equals; a missing copy counts as
        // unmodified.
        return currentData != null && originalData != null &&
                currentData != originalData
    }

    fun save() {
        // When nothing changed, save returns without posting any event.
        if (isModified()) {
            val data = repository.originalData
            if (data != null) {
                loadEvent.value = ValueHolder(true)
                saveEvent.value = ValueHolder(Result.Loading)
                // The disposable is kept in the shared state; the request runs on the io scheduler
                // and is observed on the main thread, so the consumers can set LiveData values
                // directly.
                repository.saveDisposable = DataApiManager.apiManager.statusApi.requestDeviceParam(repository.did,
                    Json.toJson(createDeviceParamRequest("/API/FunctionSetting/BellaZo/Set", DeviceParamRequestBody(data = data))))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(EmptyResponseParser.INSTANCE)
                    .map(ReasonResultMapper.INSTANCE)
                    .subscribe(BellaZoSaveConsumer(loadEvent, repository, saveEvent),
                        BellaZoFailureConsumer(loadEvent, saveEvent),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer())
            } else {
                // Reports the error without touching loadEvent, so no loading indicator was
                // switched on.
                saveEvent.value = ValueHolder(Result.Error(IllegalStateException("BellaZo data is null")))
            }
        }
    }

    fun setTime(value:Int) {
        // Repeating the same value does nothing, so the dirty state is not recomputed.
        if (time != value) {
            time = value
            // With no data loaded yet, only the local field changes.
            repository.originalData?.let {
                it.time = value
                repository.updateDirtyState()
            }

            Log.d(TAG, "Time value is = ${time}")
        }
    }

}
