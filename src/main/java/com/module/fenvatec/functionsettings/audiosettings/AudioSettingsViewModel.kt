/*
 * Holds the list rows shown by the fragment and sends edited audio settings back to the device.
 * Both the save subscription and the fragment's load subscription are kept in the shared state, so
 * onCleared can dispose them. A save only goes out when edited data exists and original data has
 * been loaded.
 */
package com.module.fenvatec.functionsettings.audiosettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.tencent.mars.xlog.Log
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.settings2.ReasonResultMapper
import app.device.settings2.SettingsEmptyParser
import app.json2.Json
import app.result.Result
import app.ui.model.ValueHolder
import app.audiosettings.AudioSettingsState
import app.audiosettings.LoadingErrorConsumer
import app.audiosettings.SettingsSaveConsumer
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AudioSettingsViewModel(
    @JvmField val repository: AudioSettingsState
) : ViewModel() {
    @JvmField val tag = "AudioSettingsViewModel"

    /**
     * settingsData exposes this same instance as read-only LiveData, and the fragment observes
     * that one.
     */
    val _settingsData = MutableLiveData<List<MultiItemEntity>>()
    val settingsData: LiveData<List<MultiItemEntity>> = _settingsData

    val pendingItems = mutableListOf<MultiItemEntity>()

    fun saveAudioSettings() {
        val editedData = repository.editedData
        val originalData = repository.originalData
        if (editedData == null) return // 未修改数据,不保存

        Log.d(tag, "saveAudioSettings : data change,save data")

        // If there are edits but no loaded original, the save fails at once with an error result
        // and the device is never contacted.
        if (originalData == null) {
            repository.saveResultLiveData.value = ValueHolder(
                Result.Error(IllegalStateException("AudioSettings data is null"))
            )
            return
        }

        repository.loadingLiveData.value = ValueHolder(true)

        val url = "/API/FunctionSetting/AudioSettings/Set"
        // Sends the whole edited object to the Set path. The response is parsed by
        // SettingsEmptyParser and then ReasonResultMapper before SettingsSaveConsumer gets it,
        // while errors in the stream go to LoadingErrorConsumer.
        @Suppress("INACCESSIBLE_TYPE")
        repository.saveDisposable = DataApiManager.apiManager
            .statusApi.requestDeviceParam(
                repository.description,
                Json.toJson(createDeviceParamRequest(url, DeviceParamRequestBody(data = editedData)))
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(SettingsEmptyParser.INSTANCE)
            .map(ReasonResultMapper.INSTANCE)
            .subscribe(SettingsSaveConsumer(repository), LoadingErrorConsumer(repository))
    }

    override fun onCleared() {
        super.onCleared()
        // Each subscription is disposed only if it is still live. Null means that request was
        // never started.
        repository.loadDisposable?.takeIf { !it.isDisposed }?.dispose()
        repository.saveDisposable?.takeIf { !it.isDisposed }?.dispose()
    }
}
