/*
 * Holds the state of a video pager screen: LiveData for text, progress and play flags, a player
 * session, and a repeating 500 ms timer. togglePlayMode sends a pause or normal play mode, as
 * JSON, to the native SDK for the session handle. It then updates playingLiveData and paused and
 * stops or starts the timer to match. Timer ticks reach AlbumsPreviewTimeConsumer on the main
 * thread, and that consumer is given this view model; onCleared stops the ticks.
 */
package com.module.albums.viewmodel

import androidx.lifecycle.ViewModel
import app.albums.preview.AlbumsPreviewTimeConsumer
import app.player.surface.BasePlayer
import app.core.manager.CoreManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class VideoPagerViewModel : ViewModel() {

    // <editor-fold desc="属性字段">
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
        // Fixed to GMT, so formatted text does not shift with the device time zone.
        timeZone = TimeZone.getTimeZone("GMT")
    }
    /**
     * Play toggling does nothing while this is null or its handle is 0.
     */
    var playerSession: BasePlayer? = null
    /**
     * Set together with playingLiveData in togglePlayMode, always as its opposite.
     */
    var paused: Boolean = false // true-已暂停；false-已开始

    // 定时器标志
    @JvmField
    var lastUpdateTime: Long = 0
    /**
     * Kept so stopTimer and onCleared can cancel the running tick stream.
     */
    private var timerDisposable: Disposable? = null

    // </editor-fold>

    // <editor-fold desc="LiveData">
    // 1. 核心UI状态
    val titleLiveData by lazy(TitleTextFactory)
    /**
     * Each LiveData below is built by its factory on first access and holds that factory's default
     * until set.
     */
    val subtitleLiveData by lazy(SubtitleTextFactory)

    // 2. 进度相关数据
    val progressLiveData by lazy(ProgressFactory)
    val durationLiveData by lazy(DurationFactory)

    // 3. 当前状态
    val pausedLiveData by lazy(PausedStateFactory)
    val loadingLiveData by lazy(LoadingStateFactory)
    val visibleLiveData by lazy(VisibleStateFactory)
    val flagLiveData by lazy(FlagStateFactory)
    val playingLiveData by lazy(PlayingStateFactory)

    // 4. 时间相关
    val timeLiveData by lazy(TimeTextFactory)

    private fun formatTwoDigits(value: Int): String {
        // Pads only 0 to 9, so 7 gives "07", 12 gives "12" and -3 stays "-3".
        return if (value in 0..9) "0$value" else value.toString()
    }

    fun formatDuration(hours: Int, minutes: Int, seconds: Int): String {
        val hourStr = formatTwoDigits(hours)
        val minuteStr = formatTwoDigits(minutes)
        val secondStr = formatTwoDigits(seconds)

        // The hour is dropped only when it pads to "00": (0, 4, 7) gives "04:07", and (1, 4, 7)
        // gives "01:04:07".
        return if (hourStr == "00") "$minuteStr:$secondStr" else "$hourStr:$minuteStr:$secondStr"
    }

    fun togglePlayMode() {
        val session = playerSession ?: return
        // A null playing value counts as not playing, so the first toggle resumes.
        if (playingLiveData.value == true) {
            val localPlayMode = LocalPlayMode(operationType = "pause")
            val json = Gson().toJson(localPlayMode)
            val sessionId = session.handle
            // A handle of 0 makes the toggle a no-op and leaves all state unchanged.
            if (sessionId != 0L) {
                if (sessionId == 0L) {
                    throw IllegalArgumentException("checkSession msg: setPlayMode session is 0L, please check")
                }
                // 确保SDK已初始化
                CoreManager.instance!!.playManager
                Log.d("PlayFunctionManager", "setPlayMode $json")
                // Sends JSON of the form {"operation type":"pause"} to the native layer for this
                // session.
                JniHandler.rs_set_play_mode(sessionId, json)
                Log.d("AlbumsPreviewViewModel", "pause SessionId = ${session.handle}")
                playingLiveData.value = false
                // The timer stops on pause so progress ticks stop while playback is halted.
                stopTimer()
                paused = true
            }
        } else {
            // Resuming sends the "normal" operation type, which uses the same JSON shape as pause.
            val localPlayMode = LocalPlayMode(operationType = "normal")
            val json = Gson().toJson(localPlayMode)
            val sessionId = session.handle
            if (sessionId != 0L) {
                if (sessionId == 0L) {
                    throw IllegalArgumentException("checkSession msg: setPlayMode session is 0L, please check")
                }
                // 确保SDK已初始化
                CoreManager.instance!!.playManager
                Log.d("PlayFunctionManager", "setPlayMode $json")
                JniHandler.rs_set_play_mode(sessionId, json)
                playingLiveData.value = true
                // Restarts the periodic ticks that drive the consumer while playback runs.
                startTimer()
                paused = false
            }
        }
    }

    /**
     * The serialized key contains a space, so the JSON key is "operation type" and not the
     * property name.
     */
    data class LocalPlayMode(@SerializedName("operation type") private val operationType: String)
    // </editor-fold>

    // <editor-fold desc="控制定时器">
    fun startTimer() {
        /**
         * The first tick comes 500 ms after the call and each later tick 500 ms apart; the
         * interval runs on the computation scheduler, and each tick is delivered on the main
         * thread.
         */
        timerDisposable = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AlbumsPreviewTimeConsumer(this))
    }

    fun stopTimer() {
        // The reference is kept after disposal, and an already disposed stream is left alone.
        timerDisposable?.let { if (!it.isDisposed) it.dispose() }
    }

    /**
     * Stops the ticks so the consumer no longer runs once the view model is cleared.
     */
    override fun onCleared() {
        stopTimer()
        super.onCleared()
    }
    // </editor-fold>
}
