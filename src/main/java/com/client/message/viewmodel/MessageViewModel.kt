package com.client.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.manager.CoreManager
import app.livebus.BusFactory
import com.module.core.bean.message.UnReadNumResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** State the message tabs share: edit mode, filter, page and the unread counts. */
class MessageViewModel : ViewModel() {
    /** Edit mode. */
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    /** True while the filter page is open. */
    @JvmField
    val emptyState = MutableLiveData<Boolean>()
    val refreshState = MutableLiveData<Boolean>()
    val unreadNumLiveData = MutableLiveData<UnReadNumResponse>()
    /** 1 alert messages, 17 filter, 273 system messages. */
    var pageNum = 1
    /** Alarm types and device cloud ids chosen on the filter page; null means all. */
    var alarmIds: List<String>? = null
    var systemIds: List<String>? = null
    private val compositeDisposable = CompositeDisposable()

    fun fetchUnreadCount() {
        compositeDisposable.add(CoreManager.instance!!.messageRepository.getUnreadNumber()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setUnread(it) }, {}))
    }

    fun decrementUnreadNum(isAlert: Boolean, count: Int) {
        val num = unreadNumLiveData.value ?: return
        setUnread(if (isAlert) num.copy(alarmNum = maxOf(0, num.alarmNum - count)) else num.copy(systemNum = maxOf(0, num.systemNum - count)))
    }

    fun clearSysUnreadCount() {
        val num = unreadNumLiveData.value ?: return
        setUnread(num.copy(systemNum = 0))
    }

    private fun setUnread(num: UnReadNumResponse?) {
        if (num == null) return
        unreadNumLiveData.value = num
        BusFactory.createBus("MessageEvents", "UnReadNumEvent", Int::class.java, false).postValue(num.alarmNum + num.systemNum)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
