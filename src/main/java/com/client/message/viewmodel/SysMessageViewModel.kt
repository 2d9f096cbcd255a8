package com.client.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.json2.Json
import app.message.bean.SystemMsgBean
import app.message.rx.consumer.Result
import com.module.core.bean.message.IdItem
import com.module.core.bean.message.IdTimeItem
import com.module.core.bean.message.SystemMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The system message list: first page, pull-to-refresh, older pages, and read/delete through set_system_msg. */
class SysMessageViewModel : ViewModel() {
    val readStatusLiveData = MutableLiveData<Boolean>()
    /** First page (or its failure). */
    val initLiveData = MutableLiveData<Result<List<SystemMsgBean>>>()
    /** Pull-to-refresh: the messages newer than the top one. */
    val refreshLiveData = MutableLiveData<Result<List<SystemMsgBean>>>()
    /** Older pages. */
    val dataLiveData = MutableLiveData<Result<List<SystemMsgBean>>>()
    @JvmField
    var firstSystemMsg: SystemMsg? = null
    @JvmField
    val disposables = CompositeDisposable()

    /** Loads the first page (also the retry of a failed one). */
    fun performAction() = load(initLiveData)

    /** Loads the messages newer than [newest], the top of the list. */
    fun refresh(newest: SystemMsgBean?) = load(refreshLiveData, newest?.systemMessageData?.let { IdTimeItem(it.id, it.time) })

    private fun load(target: MutableLiveData<Result<List<SystemMsgBean>>>, newer: IdTimeItem? = null) {
        readStatusLiveData.value = true
        val end = System.currentTimeMillis() / 1000
        disposables.add(CoreManager.instance!!.messageRepository.getSystemMessages(newer?.time ?: (end - 604800), end, beginMsgCode = newer)
            .map { toBeans(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ readStatusLiveData.value = false; target.value = Result.Success(it) },
                { readStatusLiveData.value = false; target.value = Result.Error(it) }))
    }

    /** Marks the given messages read, or all of them when list is null. */
    fun markRead(list: List<SystemMsgBean>?, item: SystemMsgBean?, callback: (Boolean) -> Unit) =
        set(mapOf("ids" to ids(list), "is_read" to true), callback)

    /** Deletes the given messages, or all of them when list is null. */
    fun deleteMessages(list: List<SystemMsgBean>?, item: SystemMsgBean?, callback: (Boolean) -> Unit) =
        set(mapOf("ids" to ids(list), "delete" to true), callback)

    private fun ids(list: List<SystemMsgBean>?) = list?.map { IdItem(it.systemMessageData.id) } ?: emptyList()

    private fun set(body: Map<String, Any>, callback: (Boolean) -> Unit) {
        disposables.add(DataApiManager.apiManager.contentApi.setSystemMsg(Json.toJson(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(true) }, { callback(false) }))
    }

    override fun onCleared() {
        disposables.dispose()
    }

    companion object {
        @JvmStatic
        fun toBeans(list: List<SystemMsg>): List<SystemMsgBean> {
            val time = SimpleDateFormat("HH:mm", Locale.getDefault())
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return list.map {
                val ms = it.time * 1000
                val day = Calendar.getInstance().apply {
                    timeInMillis = ms
                    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                SystemMsgBean(it, it.title ?: it.type, it.content.orEmpty(), time.format(ms), date.format(ms), day)
            }
        }
    }
}
