/*
 * Loads alert messages and sends read and delete requests. refreshMessages asks the repository for
 * the last seven days, with optional alarm and system id filters. It turns the result into display
 * beans and posts success or failure to alertListLiveData, flagging readStateLiveData while the
 * request runs. markRead and deleteMessages build a JSON body of message ids and a flag, send it
 * through set, and report success or failure to the caller's callback. Pending requests are held
 * in one CompositeDisposable and disposed when the view model is cleared.
 */
package com.client.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.DeviceRepository
import app.json2.Json
import app.message.bean.AlertMsgBean
import app.message.rx.consumer.Result
import com.module.core.bean.message.AlertMsg
import com.module.core.bean.message.IdItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The alert list: first page, newer messages on top, older pages below, and read/delete through set_alarm_msg. */
class AlertMessageViewModel : ViewModel() {
    /**
     * True from the start of a list request until it succeeds or fails.
     */
    val readStateLiveData = MutableLiveData<Boolean>()
    /** First page (or its failure). */
    val alertListLiveData = MutableLiveData<Result<List<AlertMsgBean>>>()
    /** Messages newer than newestMsg, added on top. */
    val dataLiveData = MutableLiveData<Result<List<AlertMsgBean>>>()
    /** Messages older than previousAlert, added below. */
    val loadLiveData = MutableLiveData<Result<List<AlertMsgBean>>>()
    var newestMsg: AlertMsg? = null
    var previousAlert: AlertMsg? = null
    val compositeDisposable = CompositeDisposable()

    fun refreshMessages(alarmIds: List<String>?, systemIds: List<String>?) {
        readStateLiveData.value = true
        // Seconds since the epoch; the start bound, 604800 seconds earlier, is seven days before
        // it.
        val end = System.currentTimeMillis() / 1000
        // A null filter list is passed on as a null array.
        compositeDisposable.add(CoreManager.instance!!.messageRepository
            .getAlertMessages(end - 604800, end, alarmIds?.toTypedArray(), systemIds?.toTypedArray())
            .map { toBeans(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                readStateLiveData.value = false
                alertListLiveData.value = Result.Success(it)
            }, {
                readStateLiveData.value = false
                alertListLiveData.value = Result.Error(it)
            }))
    }

    /** Marks the given messages read, or all of them when list is null (item is then the newest). */
    fun markRead(list: List<AlertMsgBean>?, item: AlertMsgBean?, callback: (Boolean) -> Unit) =
        set(mapOf("ids" to ids(list), "is_read" to true), callback)

    /** Deletes the given messages, or all of them when list is null. */
    fun deleteMessages(list: List<AlertMsgBean>?, item: AlertMsgBean?, callback: (Boolean) -> Unit) =
        set(mapOf("ids" to ids(list), "delete" to true), callback)

    /**
     * A null list gives an empty id list in the body.
     */
    private fun ids(list: List<AlertMsgBean>?) = list?.map { IdItem(it.alertMessageData.id) } ?: emptyList()

    private fun set(body: Map<String, Any>, callback: (Boolean) -> Unit) {
        // Both outcomes go to the callback, true on success and false on any error, on the main
        // thread.
        compositeDisposable.add(DataApiManager.apiManager.contentApi.setAlarmMsg(Json.toJson(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(true) }, { callback(false) }))
    }

    override fun onCleared() {
        // Disposing drops pending requests, so no callback or LiveData update runs after the view
        // model is cleared.
        compositeDisposable.dispose()
    }

    companion object {
        @JvmStatic
        fun toBeans(list: List<AlertMsg>): List<AlertMsgBean> {
            // Each call makes its own formatters in the device locale and reuses them for every
            // message in the list.
            val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return list.map {
                // Message times are in seconds and are turned into milliseconds for Calendar and
                // the formatters.
                val ms = it.time * 1000
                // The message time with hour, minute, second and millisecond zeroed in the device
                // zone: a message at 14:05:09 gets time text "14:05:09" and a day value at
                // 00:00:00.000 of that date.
                val day = Calendar.getInstance().apply {
                    timeInMillis = ms
                    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                AlertMsgBean(it, DeviceRepository.getDeviceNameByCloudId(it.msg.cloudId), time.format(ms), date.format(ms), day)
            }
        }
    }
}
