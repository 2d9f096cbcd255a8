/*
 * Keeps the debug screen's item list and dirty flag, and works on a DebugDataStore passed in by
 * ViewModelFactory. It compares the store's edited and current data to detect unsaved changes. It
 * also sends the current data to the device's Set endpoint, and the reply is routed to consumers
 * that update the store.
 */
package com.module.fenvatec.debugmode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.manager.CoreManager
import app.device.settings2.DebugResponseMapper
import app.device.settings2.EmptyPayloadParser
import app.json2.Json
import app.fenvatec.debugmode.listener.DebugDataStore
import app.fenvatec.debugmode.listener.DeviceDebugCacheConsumer
import app.fenvatec.debugmode.listener.ErrorStateConsumer
import app.ui.model.ValueHolder
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.core.DataApiManager

class DeviceDebugViewModel(val repository: DebugDataStore) : ViewModel() {

    /**
     * This mutable backing field is public, so callers outside this class can push new lists that
     * reach the items observer.
     */
    val _items: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()
    val items: LiveData<List<MultiItemEntity>> = _items
    val itemList = mutableListOf<MultiItemEntity>()

    /**
     * The fragment observes this flag through ToolbarColorObserver.
     */
    val _dirty: MutableLiveData<Boolean> = MutableLiveData()
    val dirty: LiveData<Boolean> = _dirty

    /** 判断 EditedData 和 CurrentData 是否一致 */
    fun hasChanges(): Boolean {
        val editedData = repository.editedData
        val currentData = repository.currentData
        return editedData != null && currentData != null && editedData != currentData
    }

    /** saveDebugSettings */
    fun saveDebugSettings() {
        // Without loaded data there is nothing to send, so it reports a message through
        // messageState and sends no request.
        if (repository.currentData == null) {
            repository.messageState.value = ValueHolder("TimeSettings data is null")
            return
        }
        repository.toggleState.value = ValueHolder(true)
        val helper = CoreManager.instance!!.plainMarkerThree
        val did = repository.did
        // The request body is currentData, not editedData.
        val data = repository.currentData!!
        val request = createDeviceParamRequest(
            "/API/DeviceDebug/Set",
            DeviceParamRequestBody(data = data)
        )
        DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(EmptyPayloadParser.INSTANCE)
            .map(DebugResponseMapper(helper))
            .subscribe(DeviceDebugCacheConsumer(repository), ErrorStateConsumer(repository))
    }
}
