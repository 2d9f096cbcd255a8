/*
 * Tracks mobile-notification settings and saves user edits to the device. save first checks
 * isModified, then checks that data is present. Next it raises the loading flag and posts
 * Result.Loading, and only then sends the request. The request's Disposable is stored in the
 * shared edit state, so onCleared can cancel it through disposeRequests.
 */
package com.module.fenvatec.alarm.mobilenotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.manager.CoreManager
import app.device.settings2.DeviceSettingsResponseMapper
import app.device.settings2.EmptyResponseParserH
import app.json2.Json
import app.result.Result
import app.fenvatec.mobilenotification.handlers.LoadDataConsumer
import app.fenvatec.mobilenotification.handlers.LoadErrorConsumer
import app.fenvatec.mobilenotification.handlers.NotificationEditState
import app.ui.model.ValueHolder
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.MobileNotificationData
import com.module.core.bean.param.createDeviceParamRequest
import app.core.DataApiManager

class MobileNotificationViewModel(
    val repository: NotificationEditState
) : ViewModel() {
    val TAG = "MobileNotificationViewModel"
    /**
     * Item lists use MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so mixed row
     * types can share one adapter.
     */
    val mutableSchedules = MutableLiveData<ValueHolder<List<com.chad.library.adapter.base.entity.MultiItemEntity>>>()
    val schedules: LiveData<ValueHolder<List<com.chad.library.adapter.base.entity.MultiItemEntity>>> = mutableSchedules

    // 加载状态
    val mutableLoading = MutableLiveData<ValueHolder<Boolean>>()
    val loading: LiveData<ValueHolder<Boolean>> = mutableLoading

    // 当前页面的设置项修改后的保存接口返回错误信息
    val mutableError = MutableLiveData<ValueHolder<Result<String>>>()
    val error: LiveData<ValueHolder<Result<String>>> = mutableError

    // 移动通知设置项的加载数据的接口回调
    val mutableNotificationData = MutableLiveData<ValueHolder<Result<MobileNotificationData>>>()
    val notificationDataResult: LiveData<ValueHolder<Result<MobileNotificationData>>> = mutableNotificationData

    // 移动通知设置项修改之后的保存接口返回的结果
    private val mutableSaveResult = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val saveResult: LiveData<ValueHolder<Result<EmptyData>>> = mutableSaveResult

    val schedulesList: MutableList<com.chad.library.adapter.base.entity.MultiItemEntity> = ArrayList()
    val originalSchedulesList: MutableList<com.chad.library.adapter.base.entity.MultiItemEntity> = ArrayList()

    var notificationData: MobileNotificationData? = null

    /**
     * 原始数据与当前数据均不为空且不相同时视为已修改
     */
    fun isModified(): Boolean {
        // Returns true only when both values are non-null and not equal by equals. An original of
        // null with any current data gives false, and so does equal data.
        repository.originalData?.let { od ->
            repository.data?.let { d ->
                return od != d
            }
        }
        return false
    }

    fun save() {
        // 1. 如果修改过，则保存，否则，不保存
        if (!isModified()) return

        // 2. 前提数据不为空
        val result = mutableSaveResult
        val loading = mutableLoading
        // Missing data posts an Error and returns before the loading flag is raised, so no loading
        // indicator is left on.
        if (repository.data == null) {
            result.value = ValueHolder(Result.Error(IllegalStateException("recording data is null")))
            return
        } else {
            loading.value = ValueHolder(true)
        }
        // Result.Loading is posted after loading becomes true, so result observers see the pending
        // state before the network call.
        result.value = ValueHolder(Result.Loading)
                val did = repository.did
        val param = repository.data!!
        // The endpoint path and a body wrapping the current data form the request, which is
        // serialized to JSON when sent.
        val request = createDeviceParamRequest(
            "/API/AlarmManagement/MobileNotification/Set",
            DeviceParamRequestBody(data = param)
        )
        // The request runs on the IO scheduler and is observed on the main thread, so both
        // consumers may set LiveData values directly. The response passes through two mappers
        // before reaching them, and the success consumer also receives the repository.
        repository.saveDisposable = DataApiManager.apiManager.statusApi
            .requestDeviceParam(did, Json.toJson(request))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(EmptyResponseParserH.INSTANCE)
            .map(app.device.settings2.ReasonResultMapper.INSTANCE)
            .subscribe(
                LoadDataConsumer(result, loading, repository),
                LoadErrorConsumer(loading, result)
            )
    }

    /**
     * Clearing also disposes the pending save stored in saveDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        repository.disposeRequests()
    }

}
