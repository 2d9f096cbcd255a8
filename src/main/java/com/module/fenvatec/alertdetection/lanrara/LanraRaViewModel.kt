/*
 * Keeps the editing state of one channel, stored under "CH1", and saves it to the device. The page
 * edits pageData, a LanraRaType with an AI list and a normal list. When item 20 or 21 is toggled,
 * onSubItemChanged rewrites those lists and posts isDataChanged to changedEvent. isDataChanged and
 * saveLanraRa both turn empty lists into null first, so a list emptied by a toggle compares and
 * serialises as absent. saveLanraRa writes pageData into repository.data and sends the whole data
 * object in one request, then reports Loading and the outcome through _emptyResult.
 */
package com.module.fenvatec.alertdetection.lanrara

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.LanraRaData
import com.module.core.bean.param.createDeviceParamRequest
import com.tencent.mars.xlog.Log

import app.device.settings2.EmptyResponseParser
import app.device.settings2.ReasonResultMapper
import app.json2.Json
import app.result.Result
import app.lanrara.ui.LanraRaErrorEventConsumer
import app.lanrara.ui.LanraRaResultForwarder
import app.lanrara.ui.LanraRaState
import app.ui.model.ValueHolder
import app.ui.model.item.CheckItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.core.DataApiManager

/**
 * The repository is the shared state. It supplies the reference channel (channelBean), the full
 * data object sent on save, the device id, and the field that holds the save subscription.
 */
class LanraRaViewModel(val repository: LanraRaState) : ViewModel() {
    /**
     * Channel being edited. While it is null, isDataChanged returns false and saveLanraRa and
     * onSubItemChanged do nothing.
     */
    var pageData: LanraRaData.ChannelBean? = null
    /**
     * Each mutable holder here is exposed through a read-only LiveData alias of the same object.
     * Values wrapped in ValueHolder can be consumed once through EventObserver.
     */
    val enableLiveData = MutableLiveData<ValueHolder<Boolean>>()
    val switchState: LiveData<ValueHolder<Boolean>> = enableLiveData
    val loadingEvent = MutableLiveData<ValueHolder<Boolean>>()
    val loadingState: LiveData<ValueHolder<Boolean>> = loadingEvent
    private val _saveResult = MutableLiveData<ValueHolder<Result<String>>>()
    val saveResult: LiveData<ValueHolder<Result<String>>> = _saveResult
    val queryEvent = MutableLiveData<ValueHolder<Result<LanraRaData.ChannelBean>>>()
    val queryState: LiveData<ValueHolder<Result<LanraRaData.ChannelBean>>> = queryEvent
    private val _emptyResult = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val saveState: LiveData<ValueHolder<Result<EmptyData>>> = _emptyResult
    /**
     * Receives the result of isDataChanged after each toggle that actually changes pageData in
     * onSubItemChanged.
     */
    val changedEvent = MutableLiveData<Boolean>()
    val textColorState: LiveData<Boolean> = changedEvent
    val subItems = mutableListOf<MultiItemEntity>()
    val items = mutableListOf<MultiItemEntity>()
    val itemsLiveData = MutableLiveData<ValueHolder<List<MultiItemEntity>>>()
    val listState: LiveData<ValueHolder<List<MultiItemEntity>>> = itemsLiveData
    val errorEvent = MutableLiveData<ValueHolder<Result<*>>>()
    val errorState: LiveData<ValueHolder<Result<*>>> = errorEvent
    /**
     * True only when both sides are present and pageData differs from repository.channelBean.
     * Reading it also mutates pageData. An empty aiType or normalType becomes null, while a null
     * list stays null, because its size falls back to -1, not 0. Example: aiType [] with
     * normalType ["All_Sound"] is compared as aiType null with normalType ["All_Sound"].
     */
    val isDataChanged: Boolean
        get() {
            if (repository.channelBean == null || pageData == null) {
                return false
            }
            pageData!!.lanraRaType?.let { soundType: LanraRaData.LanraRaType ->
                if (soundType.aiType?.size ?: -1 == 0) {
                    soundType.aiType = null
                }
                if (soundType.normalType?.size ?: -1 == 0) {
                    soundType.normalType = null
                }
            }
            Log.d(TAG, "mPageData= $pageData")
            Log.d(TAG, "repository data =  ${repository.channelBean}")
            // Relies on LanraRaData.ChannelBean equality, so the empty-list normalisation above must run
            // first.
            return pageData != repository.channelBean
        }

    /**
     * Does nothing while pageData is null. Otherwise it applies the same empty-list cleanup as
     * isDataChanged. The write into repository.data comes before the channelBean check.
     */
    fun saveLanraRa() {
        if (pageData != null) {
            Log.d(TAG, "saveLanraRa : data change,save data")
            pageData!!.lanraRaType?.let { soundType: LanraRaData.LanraRaType ->
                if (soundType.aiType != null) {
                    if (soundType.aiType!!.size == 0) {
                        soundType.aiType = null
                    }
                }
                if (soundType.normalType != null) {
                    if (soundType.normalType!!.size == 0) {
                        soundType.normalType = null
                    }
                }
            }
            // repository.data must be non-null here. pageData replaces the "CH1" entry of its
            // channel map, and that whole object is what gets sent below.
            repository.data!!.channelInfo["CH1"] = pageData!!
            // With no reference channel, an Error is posted and no request is made.
            if (repository.channelBean == null) {
                _emptyResult.value =
                    ValueHolder(Result.Error(IllegalStateException("Sound DetectionData data is null")))
            } else {
                // Loading is posted synchronously, before the request is built, so observers see
                // it at once.
                _emptyResult.value = ValueHolder(Result.Loading)
                                val deviceId = repository.did
                val requestBody: DeviceParamRequestBody<LanraRaData> =
                    DeviceParamRequestBody(data = repository.data!!)
                val request = createDeviceParamRequest(
                        "/API/AlertDetection/LanraRa/Set", requestBody
                    )
                Log.d(Tag, "saveData = $request")
                // The request runs on an IO thread, while both mappers and the two subscribers run
                // on the main thread. The response is parsed as empty and mapped to a result, then
                // the forwarder or the error consumer writes the outcome to _emptyResult. The
                // disposable is stored on the repository.
                repository.saveDisposable = DataApiManager.apiManager.statusApi
                    .requestDeviceParam(deviceId, Json.toJson(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(EmptyResponseParser.INSTANCE)
                    .map(ReasonResultMapper.INSTANCE)
                    .subscribe(
                        LanraRaResultForwarder(_emptyResult), LanraRaErrorEventConsumer(_emptyResult)
                    )
            }
        }
    }


    /**
     * 监听二级item 状态改变
     * 初始化时
     * @param subItem
     */
    fun onSubItemChanged(subItem: CheckItem) {
        //子项radio点击时会触发
        if (!(pageData != null && pageData!!.lanraRaType != null)) {
            return
        }
        // The item's liveData must hold a Boolean, the new checked state. Items 20 and 21 are
        // exclusive choices. Each change rebuilds lanraRaType with exactly one entry, either
        // "Crying" in the AI list or "All_Sound" in the normal list, and the other list left
        // empty.
        val changeValue = subItem.liveData.value as Boolean
        // crying and sound mirror the current pageData. A toggle that already matches them is
        // ignored.
        var crying = false
        var sound = false
        // This local copy allows smart casts. It is the same object, so the writes through
        // this.pageData below change it.
        val pageData = pageData
        val lanraRaType = pageData?.lanraRaType
        if (pageData != null && lanraRaType != null) {
            if (lanraRaType.aiType != null) {
                crying = (lanraRaType.aiType?.size ?: 0) > 0 && lanraRaType.aiType?.contains(
                    "Crying"
                ) ?: false
            }
            if (lanraRaType.normalType != null) {
                sound = (lanraRaType.normalType?.size ?: 0) > 0 && lanraRaType.normalType?.contains(
                    "All_Sound"
                ) ?: false
            }
        }
        val newAIType = ArrayList<String>()
        val newNormalType = ArrayList<String>()
        newAIType.clear()
        newNormalType.clear()
        when (subItem.id) {
            // Example: the AI list is ["Crying"] and item 20 is unchecked. changeValue false
            // differs from crying true, so the normal list becomes ["All_Sound"] and the AI list
            // stays empty, which isDataChanged then turns into null.
            20 -> {
                // 开关没改变就不更新
                if (changeValue != crying) {
                    if (changeValue) {
                        newAIType.add("Crying")
                    } else {
                        newNormalType.add("All_Sound")
                    }
                    this.pageData?.lanraRaType = LanraRaData.LanraRaType(
                        newNormalType,
                        newAIType
                    )
                    changedEvent.value = isDataChanged
                }
            }

            // Mirror of item 20: checking gives ["All_Sound"], and unchecking falls back to
            // ["Crying"].
            21 -> {
                if (changeValue != sound) {
                    if (changeValue) {
                        newNormalType.add("All_Sound")
                    } else {
                        newAIType.add("Crying")
                    }
                    this.pageData?.lanraRaType = LanraRaData.LanraRaType(
                        newNormalType,
                        newAIType
                    )
                    changedEvent.value = isDataChanged
                }
            }
        }
    }



    /**
     * Two log tags are used: TAG for the state dumps and Tag for the outgoing save request.
     */
    private companion object {
        private const val TAG = "LanraRaViewModel"
        private const val Tag = "LanraRaManager"
    }
}
