/*
 * Holds the lullaby screen's state as read-only LiveData backed by mutable fields: the channel
 * items, a loading flag and one-shot events wrapped in ValueHolder. Loading sends two settings
 * reads for deviceId, range and list, each parsed and mapped on the main thread, then zips them so
 * LullabyListConsumer can publish the items or LoadingErrorConsumer can report the error. Play and
 * stop clicks write an operation for the current channel back through writeSetting. deviceId
 * should be set before loading or playing, since each call reads it once at the start.
 */
package com.module.lullaby

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.module.core.bean.LullabyAlarmStatus

import app.core.manager.CoreManager
import app.lullaby.LullabyInfoParser
import app.lullaby.LullabyListParser
import app.lullaby.LullabyListResultMapper
import app.lullaby.LullabyRangeParser
import app.lullaby.LullabyRangeResultMapper
import app.lullaby.LullabyResultMapper
import app.base.session.ValueHolder
import app.lullaby.listener.ErrorResultConsumer
import app.lullaby.listener.FailureConsumer
import app.lullaby.ui.channel.ChannelItem
import app.lullaby.callback.LoadingErrorConsumer
import app.lullaby.callback.LullabyListConsumer
import app.lullaby.callback.LullabyRepository
import app.lullaby.callback.RangeZipFunction
import app.core.DataApiManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LullabiesViewModel(lullabyRepository: LullabyRepository) : ViewModel() {
    val repository = lullabyRepository
    val tag = "LullabiesViewModel"
    /**
     * Compared with each LullabyAlarmStatus.channel in syncAlarmStatus to choose which alarm entry
     * picks the selected item.
     */
    var currentChannel: Int = 0
    private val mutableItems = MutableLiveData<List<ChannelItem>>()
    val items: LiveData<List<ChannelItem>> = mutableItems // item 状态
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading // 加载状态
    val mutableSuccess = MutableLiveData<ValueHolder<Boolean>>()
    val success: LiveData<ValueHolder<Boolean>> = mutableSuccess // 加载成功
    val mutableSelectEvent = MutableLiveData<ValueHolder<Unit>>()
    val selectEvent: LiveData<ValueHolder<Unit>> = mutableSelectEvent // 选中事件
    val mutablePlayEvent = MutableLiveData<ValueHolder<Unit>>()
    val playEvent: LiveData<ValueHolder<Unit>> = mutablePlayEvent // 播放事件
    val mutableStopEvent = MutableLiveData<ValueHolder<Unit>>()
    val stopEvent: LiveData<ValueHolder<Unit>> = mutableStopEvent // 停止事件
    val mutableToastMessage = MutableLiveData<ValueHolder<String>>()
    val toastMessage: LiveData<ValueHolder<String>> = mutableToastMessage // toast 消息
    val mutableErrorEvent = MutableLiveData<ValueHolder<String>>()
    val errorEvent: LiveData<ValueHolder<String>> = mutableErrorEvent // 错误事件
    var currentItem: ChannelItem? = null // 当前选中的条目
    var alarmStatuses: List<LullabyAlarmStatus>? = null // 各通道的闹钟状态
    var lastUpdateTime = 0L
    var deviceId: String = ""
    val debounceMillis = 500
    private val playDisposables = CompositeDisposable()

    // 加载数据
    fun loadLullabies() {
        // The device id is read once, so both requests use the same value even if deviceId changes
        // during the call.
        val did = deviceId
        mutableLoading.value = true
        val (rangeData, listData) = CoreManager.instance!!.lullabyApi.run {
            buildGetRequest("/API/Preview/Lullaby/Range").let {
                DataApiManager.apiManager.settingsApi.readSetting(did, it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(LullabyRangeParser.INSTANCE).map(LullabyRangeResultMapper(this))
        } to CoreManager.instance!!.lullabyApi.run {
            buildGetRequest("/API/Preview/Lullaby/Get").let {
                DataApiManager.apiManager.settingsApi.readSetting(did, it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(
                LullabyListParser.INSTANCE
            ).map(LullabyListResultMapper(this))
        }
        // zip waits until both the range result and the list result have emitted, then combines
        // them with RangeZipFunction; the subscription is kept on the repository so onCleared can
        // dispose it.
        repository.uploadDisposable = Observable.zip(rangeData, listData, RangeZipFunction(repository))
            .subscribe(
                LullabyListConsumer(mutableLoading, repository, mutableErrorEvent, mutableItems),
                LoadingErrorConsumer(mutableLoading, mutableErrorEvent)
            )
    }

    // 更新当前条目
    fun syncAlarmStatus() {
        // For example, with currentChannel 1 and an entry {channel 1, index 3}, the item with
        // index 3 becomes selected; a null list changes nothing, and if several entries match, the
        // last one wins because each call resets every item.
        alarmStatuses?.forEach {
            if (currentChannel == it.channel) {
                selectItem(it.index)
            }
        }
    }

    // item 条目点击，播放/停止
    fun setPlayState(data: ChannelItem, checked: Boolean) {
        mutableLoading.value = true
        val did = deviceId
        val index = data.index
        // A checked item asks the device to start playback, an unchecked one to stop it.
        val operationType = if (checked) "play_start" else "play_stop"
        // The operation and index are set on the repository's bean for the current channel before
        // the request is built from repository.channelData, which must not be null or the !!
        // throws.
        repository.getOrCreateChannelBean(repository.channelName).apply {
            this.operationType = operationType
            this.index = index
        }
        // Each write is added to playDisposables so that clearing the view model cancels writes
        // still in progress; results and failures go to consumers that are given this view model.
        playDisposables.add(CoreManager.instance!!.lullabyApi.run {
            buildSetRequest(repository.channelData!!).let {
                DataApiManager.apiManager.settingsApi.writeSetting(did, it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(
                LullabyInfoParser.INSTANCE
            ).map(LullabyResultMapper(this))
        }.subscribe(
            ErrorResultConsumer(this), FailureConsumer(this)
        ))
    }

    // 条目选中
    fun selectItem(index: Int) {
        items.value?.forEach {
            // Items whose index equals the argument become true and all others false, e.g. index 2
            // selects only the item with index 2; if items has no value, nothing changes.
            it.selectedLive.value = index == it.index
        }
    }

    /**
     * Disposes the load subscription, the repository's record subscription and every pending play
     * write, so no callback reaches this view model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        repository.disposeQuietly(repository.uploadDisposable)
        repository.disposeQuietly(null)
        repository.disposeQuietly(repository.recordDisposable)
        playDisposables.clear()
        repository.disposeQuietly(null)
    }
}
