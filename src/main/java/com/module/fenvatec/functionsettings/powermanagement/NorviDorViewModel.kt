/*
 * Holds the power-management screen state and sends the pending power data to the device.
 * savePowerData copies power into the shared repository and raises its toast event. It then posts
 * a PowerManagement Set request for the repository's did on an IO thread. The result is delivered
 * on the main thread to success and error handlers that are given the same repository. The items
 * LiveData is a read-only view of _items.
 */
package com.module.fenvatec.functionsettings.powermanagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.core.manager.CoreManager
import app.device.settings2.EmptyResponseParser
import app.device.settings2.ReasonResultMapper
import app.json2.Json
import app.ui.model.ValueHolder
import app.norvidor.handlers.NorviDorStateViewModel
import app.norvidor.handlers.NorviDorErrorHandler
import app.norvidor.handlers.NorviDorSuccessHandler
import app.core.DataApiManager

import com.module.core.bean.param.BaseDeviceParamRequest
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.PowerData
import com.module.core.bean.param.createDeviceParamRequest
import com.tencent.mars.xlog.Log

import com.chad.library.adapter.base.entity.MultiItemEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NorviDorViewModel(val repository: NorviDorStateViewModel) : ViewModel() {

    val tag = "NorviDorViewModel"

    /**
     * Mutable backing store for items; observers of items see whatever is posted here.
     */
    val _items = MutableLiveData<List<MultiItemEntity>>()

    val items: LiveData<List<MultiItemEntity>> = _items

    val itemList = mutableListOf<MultiItemEntity>()

    // Power data to be saved.
    var power: PowerData? = null


    var cameraNumber: String = "CH1"

    /**
     * Does nothing while power is null. Otherwise the repository's savedPower is replaced before
     * the request is built, so the repository holds the exact value being sent.
     */
    fun savePowerData() {
        if (power != null) {
            Log.d(tag, "saveNorviDor : data change,save data")
            val afterNorviDor: PowerData = power!!
            repository.savedPower = afterNorviDor
            if (repository.savedPower == null) {
                repository.errorMessage.value = ValueHolder("setNorviDor data is null")
            } else {
                // The toast event is raised when the request is sent, not when its result arrives.
                repository.toastEvent.value = ValueHolder(true)
                android.util.Log.d("NorviDorRepository", "setNorviDor: " + repository.savedPower)
                val did = repository.did
                val param = repository.savedPower!!
                val request = createDeviceParamRequest(
                    "/API/FunctionSetting/PowerManagement/Set",
                    DeviceParamRequestBody(data = param)
                )
                // The disposable is stored on the repository, so an in-flight save can be
                // cancelled through it. A second call overwrites the earlier reference. Both map
                // steps sit after observeOn, so response parsing runs on the main thread.
                repository.saveDisposable = DataApiManager.apiManager.statusApi
                    .requestDeviceParam(did, Json.toJson(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(EmptyResponseParser.INSTANCE)
                    .map(ReasonResultMapper.INSTANCE)
                    .subscribe(NorviDorSuccessHandler(repository), NorviDorErrorHandler(repository))
            }
        }
    }
}
