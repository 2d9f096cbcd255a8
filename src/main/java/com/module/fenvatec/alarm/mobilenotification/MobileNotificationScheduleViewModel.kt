/*
 * Holds the edit state shared by the factory and exposes read-only loading, error and save-result
 * streams, each value wrapped in ValueHolder. The mutable backers are private, so only this class
 * can post to them.
 */
package com.module.fenvatec.alarm.mobilenotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.Result
import app.fenvatec.mobilenotification.handlers.NotificationEditState
import app.ui.model.ValueHolder
import com.module.core.bean.param.EmptyData

class MobileNotificationScheduleViewModel(
    val repository: NotificationEditState
) : ViewModel() {
    // 加载状态
    private val mutableLoading = MutableLiveData<ValueHolder<Boolean>>()
    val loading: LiveData<ValueHolder<Boolean>> = mutableLoading

    // 当前页面的设置项修改后的保存接口返回错误信息
    private val mutableError = MutableLiveData<ValueHolder<Result<String>>>()
    val error: LiveData<ValueHolder<Result<String>>> = mutableError

    // 移动通知设置项修改之后的保存接口返回的结果
    private val mutableResult = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val result: LiveData<ValueHolder<Result<EmptyData>>> = mutableResult

    /**
     * The edit state is shared, so clearing this view model disposes requests held by that shared
     * state.
     */
    override fun onCleared() {
        super.onCleared()
        repository.disposeRequests()
    }
}
