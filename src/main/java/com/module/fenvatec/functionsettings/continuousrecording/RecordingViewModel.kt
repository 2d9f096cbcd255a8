/*
 * Holds the continuous-recording screen state on top of a shared RecordingState. The repository's
 * data is the edited copy and savedData is the last saved one, and isModified compares the two.
 * Item edits write into data and refresh modifiedLiveData. submit sends data to the device and
 * reports Loading, then the mapped result or the error, through one private LiveData. Its
 * subscription is kept in the repository so onCleared can dispose it.
 */
package com.module.fenvatec.functionsettings.continuousrecording

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.settings2.EmptyResponseParser2
import app.device.settings2.RecordingResultMapper
import app.json2.Json
import app.recording.ui.ErrorEventConsumer
import app.recording.ui.RecordingState
import app.recording.ui.ResultPostConsumer
import app.result.Result
import app.ui.model.ValueHolder
import app.ui.model.item.BaseItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The continuous-recording list: its rows, the load and save events, and whether an edit is unsaved. */
class RecordingViewModel(val repository: RecordingState) : ViewModel() {

    /**
     * Each stream wraps its value in ValueHolder so that observers can treat a value as a one-time
     * event.
     */
    val recordingMutable = MutableLiveData<ValueHolder<Result<*>>>()
    val recordingLive: LiveData<ValueHolder<Result<*>>> = recordingMutable

    val saveResultMutable = MutableLiveData<ValueHolder<Boolean>>()
    val saveResultLive: LiveData<ValueHolder<Boolean>> = saveResultMutable

    val stringResultMutable = MutableLiveData<ValueHolder<Result<*>>>()
    val stringResultLive: LiveData<ValueHolder<Result<*>>> = stringResultMutable

    val items = mutableListOf<MultiItemEntity>()
    val itemsLiveData = MutableLiveData<ValueHolder<List<MultiItemEntity>>>()
    val itemsLive: LiveData<ValueHolder<List<MultiItemEntity>>> = itemsLiveData

    private val emptyMutable = MutableLiveData<ValueHolder<Result<*>>>()
    val emptyLive: LiveData<ValueHolder<Result<*>>> = emptyMutable

    val modifiedLiveData = MutableLiveData<Boolean>()
    val changedLive: LiveData<Boolean> = modifiedLiveData

    /**
     * When nothing has loaded yet (data is null) this is false. Otherwise it compares with equals
     * against savedData, so a null savedData counts as modified.
     */
    fun isModified(): Boolean = repository.data != null && repository.data != repository.savedData

    fun onItemChanged(item: BaseItem<*>) {
        val data = repository.data ?: return
        // Only item id 0 changes the data. A null switch value counts as off. Any other id just
        // refreshes the modified flag.
        if (item.id == 0) data.recordEnable = item.liveData.value == true
        modifiedLiveData.value = isModified()
    }

    fun submit() {
        val data = repository.data ?: return
        // Loading is posted before the request starts so the screen can show progress at once.
        // submit does nothing when no data is loaded.
        emptyMutable.value = ValueHolder(Result.Loading)
        val request = createDeviceParamRequest("/API/FunctionSetting/ContinuousRecording/Set", DeviceParamRequestBody(data = data))
        // The request runs on the io scheduler and is parsed and mapped on the main thread.
        // Success and failure both end in emptyMutable. The disposable is stored so
        // disposeSubscriptions can cancel a save that is still running.
        repository.saveDisposable = DataApiManager.apiManager.statusApi.requestDeviceParam(repository.did, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(EmptyResponseParser2.INSTANCE)
            .map(RecordingResultMapper(CoreManager.instance!!.plainMarkerSix))
            .subscribe(ResultPostConsumer(emptyMutable), ErrorEventConsumer(emptyMutable))
    }

    override fun onCleared() {
        super.onCleared()
        repository.disposeSubscriptions()
    }
}
