/*
 * Keeps the activity-zone rectangles the user has drawn as pending until they are saved. isChanged
 * compares them with the repository's current rectangles, and saveMotionRect writes them into the
 * selected channel of the repository's motion data before sending that data to the device as a
 * parameter-set request. The request runs on the io scheduler and its parsed result reaches
 * eventResult on the main thread. The request's disposable is kept on the repository so onCleared
 * can cancel it. The Boolean flags all start false.
 */
package com.module.fenvatec.alertdetection.motiondetection.activityzone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.core.DataApiManager
import app.device.settings2.EmptyResponseParser
import app.device.settings2.ReasonResultMapper
import app.json2.Json
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.result.Result
import app.motion.activityzone.ActivityZoneData
import app.motion.activityzone.ActivityZoneErrorConsumer
import app.motion.activityzone.ActivityZoneResultConsumer
import app.motion.activityzone.ActivityZoneSettings
import app.ui.model.ValueHolder

import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.MotionRectResponse

class ActivityZoneViewModel(val repository: ActivityZoneSettings) : ViewModel() {

    val savingFlag by lazy { MutableLiveData<Boolean>(false) }
    val enabledFlag by lazy { MutableLiveData<Boolean>(false) }
    val toggleFlag by lazy { MutableLiveData<Boolean>(false) }
    val loadingFlag by lazy { MutableLiveData<Boolean>(false) }
    val switchFlag by lazy { MutableLiveData<Boolean>(false) }
    val resetFlag by lazy { MutableLiveData<Boolean>(false) }

    private val mutableLoadState = MutableLiveData<ValueHolder<Boolean>>()
    val loadState: LiveData<ValueHolder<Boolean>> = mutableLoadState

    private val mutableEventResult = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val eventResult: LiveData<ValueHolder<Result<EmptyData>>> = mutableEventResult

    val mutableChanged = MutableLiveData<Boolean>()
    val changed: LiveData<Boolean> = mutableChanged

    val mutableRectResult = MutableLiveData<ValueHolder<MotionRectResponse>>()
    val rectResult: LiveData<ValueHolder<MotionRectResponse>> = mutableRectResult

    /**
     * Starts loading and always turns the switch flag back off, whatever it held.
     */
    fun beginLoading() {
        loadingFlag.value = true
        switchFlag.value = false
    }

    private var pendingRects: ActivityZoneData? = null

    fun setPendingRects(rects: ActivityZoneData) {
        this.pendingRects = rects
    }

    fun isChanged(): Boolean {
        // With nothing pending this is false; otherwise the pending list is checked with equals
        // against repository.motionRect, so an equal list counts as unchanged.
        return pendingRects?.let { it.list != repository.motionRect } ?: false
    }

    fun getPendingRects(): ActivityZoneData? = pendingRects

    fun saveMotionRect() {
        // Without pending rectangles the save quietly does nothing and posts no event.
        val rects = pendingRects ?: return
        val data = repository.motionData
        if (data != null) {
            val channelInfo = data.channelInfo
            // a channel mode of 0 always edits the first channel
            if (repository.columns == 0) {
                repository.channelKey = "CH1"
            }
            // If channelKey has no entry in channelInfo, the safe call skips the write but the
            // request below is still sent; toMutableList stores a new list rather than the pending
            // one.
            channelInfo[repository.channelKey]?.motionRect = rects.list.toMutableList()
        }
        // Missing motion data is reported as an error result on eventResult and no request is
        // made.
        if (repository.motionData == null) {
            mutableEventResult.value = ValueHolder(Result.Error(IllegalStateException("motion detection data is null")))
            return
        }
        // loadState goes true before the request is built.
        mutableLoadState.value = ValueHolder(true)

        // The parsers run after observeOn, so both mapping steps and the consumers run on the main
        // thread.
        repository.disposable = DataApiManager.apiManager.statusApi.requestDeviceParam(repository.did, Json.toJson(createDeviceParamRequest(
                "/API/AlertDetection/MotionDetection/Set", DeviceParamRequestBody(data = repository.motionData!!))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(EmptyResponseParser.INSTANCE).map(ReasonResultMapper.INSTANCE)
                .subscribe(ActivityZoneResultConsumer(mutableEventResult),
                        ActivityZoneErrorConsumer(mutableEventResult))
    }

    fun toggleSwitch() {
        // Relies on switchFlag holding a value, which it does from its false start.
        switchFlag.value = !switchFlag.value!!
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a save still in flight once the ViewModel is cleared.
        repository.disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }
}
