package com.module.fenvatec.functionsettings.powermanagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.core.manager.CoreManager
import app.module.core.device.settings.PowerResponseParser
import app.module.core.device.settings.PowerResultMapper
import app.module.core.json.JsonUtils
import app.module.fenvatec.common.ResultEvent
import app.module.fenvatec.functions.power.NorviDorRepository
import app.module.fenvatec.functions.power.SetPowerErrorConsumer
import app.module.fenvatec.functions.power.SetPowerSuccessConsumer
import app.core.DataApiManager

import com.module.core.bean.param.BaseDeviceParamRequest
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.PowerData
import com.module.core.bean.param.createDeviceParamRequest
import com.tencent.mars.xlog.Log

import g.f.a.a.a.o.a

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NorviDorViewModel(val repository: NorviDorRepository) : ViewModel() {

    val tag = "NorviDorViewModel"

    /**
     * This is the writable backing list. Observers read it through items as read-only LiveData.
     */
    val _items = MutableLiveData<List<a>>()

    val items: LiveData<List<a>> = _items

    val itemList = mutableListOf<a>()

    // Power data to be saved.
    var power: PowerData? = null


    var cameraNumber: String = "CH1"

    /**
     * Sends the pending power data to the device and does nothing while power is null. The request
     * runs on the IO scheduler, and its results arrive on the main thread.
     */
    fun savePowerData() {
        if (power != null) {
            Log.d(tag, "saveNorviDor : data change,save data")
            val afterNorviDor: PowerData = power!!
            repository.powerData = afterNorviDor
            if (repository.powerData == null) {
                repository.errorEvent.value = ResultEvent("setNorviDor data is null")
            } else {
                // Loading is flagged before the request is built or sent.
                repository.loadingEvent.value = ResultEvent(true)
                android.util.Log.d("NorviDorRepository", "setNorviDor: " + repository.powerData)
                val powerManager = CoreManager.instance!!.devicePowerManager
                val did = repository.did
                val param = repository.powerData!!
                val request: BaseDeviceParamRequest = createDeviceParamRequest(
                    "/API/FunctionSetting/PowerManagement/Set",
                    DeviceParamRequestBody(data = param)
                )
                // The subscription is kept on the repository rather than on this ViewModel.
                repository.disposable = DataApiManager.apiManager.powerManagementApi()
                    .setPowerManagement(did, JsonUtils.toRequestBody(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(PowerResponseParser)
                    .map(PowerResultMapper(powerManager))
                    .subscribe(SetPowerSuccessConsumer(repository), SetPowerErrorConsumer(repository))
            }
        }
    }
}
