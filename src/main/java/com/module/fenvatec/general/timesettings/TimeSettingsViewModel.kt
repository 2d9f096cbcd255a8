/*
 * Sends the store's edited TimeSettingsData through systemTimeApi and reports loading, errors and
 * results through store LiveData, while exposing the item list the fragment observes; both store
 * subscriptions end when this model is cleared.
 */
package com.module.fenvatec.general.timesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.manager.CoreManager
import app.result.Result
import app.ui.model.ValueHolder
import fenvatec.timesettings.TimeSettingsErrorStateHandler
import fenvatec.timesettings.TimeSettingsSaveSuccessHandler
import fenvatec.timesettings.TimeSettingsStore
import com.tencent.mars.xlog.Log
import com.chad.library.adapter.base.entity.MultiItemEntity

class TimeSettingsViewModel(
    val repository: TimeSettingsStore
) : ViewModel() {
    @JvmField
    val TAG = "TimeSettingsViewModel"
    val mutableItems = MutableLiveData<List<MultiItemEntity>>()
    val items: LiveData<List<MultiItemEntity>> = mutableItems
    val rangeItems = arrayListOf<MultiItemEntity>()
    val timeZoneItems = arrayListOf<MultiItemEntity>()

    fun saveTimeSettings() {
        // Nothing is sent while actualValue is null; a null timeSettings instead posts an
        // IllegalStateException error to formItemsLiveData and returns.
        if (repository.actualValue != null) {
            Log.d(TAG, "saveTimeSettings : data change,save data")
            val timeSettings = repository.timeSettings ?: run {
                repository.formItemsLiveData.value =
                    ValueHolder(Result.Error(IllegalStateException("TimeSettings data is null")))
                return
            }
            // Loading flags are posted before the call, so observers see Loading before any
            // result.
            repository.booleanLiveData.value = ValueHolder(true)
            repository.formItemsLiveData.value = ValueHolder(Result.Loading)

            // Kept in loadDisposable for onCleared; results go to the success and error handlers,
            // with no schedulers set here.
            repository.loadDisposable =
                CoreManager.instance!!.systemTimeApi.setSystemTime(
                    repository.did,
                    timeSettings
                )

                    .subscribe(
                        TimeSettingsSaveSuccessHandler(repository),
                        TimeSettingsErrorStateHandler(repository),
                    )


        }

    }


    /**
     * Each disposable is disposed only when present and not already disposed, so the requests live
     * as long as this view model rather than the fragment view.
     */
    override fun onCleared() {
        super.onCleared()
        repository.saveDisposable.let {
            if (it != null) {
                if (!it.isDisposed){it.dispose()}
            }
        }
        repository.loadDisposable.let { it ->
            if (it != null) {
                if (!it.isDisposed){it.dispose()}}
        }

    }
}
