/*
 * Drives a remote-device playback screen by exposing lazily created LiveData for icons, flags and
 * text, and by turning user actions (capture, speed change, sound toggle, pause) into native calls
 * on the current RemotePlayer's handle through JniHandler. As a PlayerCallback, it also receives
 * the player's attach, release, stop and state-string events, and these update its own LiveData
 * and the shared IpcActivityViewModel. A one-second Rx interval is started on attach or resume and
 * cleared on pause, release and onCleared, and it feeds CurrentTimeConsumer. refreshDate schedules
 * a delayed seek through SeekByTimeConsumer. activityViewModel must be assigned before any
 * callback or isPlaying runs.
 */
package com.client.ipc.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.player.RemotePlayer
import app.player.surface.PlayerCallback
import app.livebus.BusFactory
import app.ipc.videoline.rx.BackTimeConsumer
import app.ipc.videoline.rx.CurrentTimeConsumer
import app.ipc.videoline.rx.NotSeekingPredicate
import app.ipc.videoline.rx.PlaybackErrorLogger
import app.ipc.videoline.rx.SeekByTimeConsumer
import app.ipc.videoline.rx.TimeIntervalErrorLogger
import app.alarm.type.PlaybackMode
import app.alarm.type.RecordEventData
import app.common.util.ResultUtils
import app.json2.Json
import com.blankj.utilcode.util.ToastUtils
import com.client.ipc.R
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import app.core.ActivityUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit

class IpcPlaybackViewModel(application: Application) : AndroidViewModel(application),
    PlayerCallback {

    /**
     * Set to true only in onCleared.
     */
    @JvmField var cleared = false
    /**
     * Subscription of the one-second playback-time interval; startPlaybackTimer replaces it and
     * clearPlayingTimer disposes and nulls it.
     */
    private var playingTimer: Disposable? = null
    var fileName: String = ""
    var outputPath: String = ""
    var sourcePath: String = ""
    var uid = ""
    var deviceId = ""
    /**
     * Must be assigned before isPlaying, updateRecordIcon, stopRecordIfActive or any
     * PlayerCallback method runs, or lateinit access throws.
     */
    lateinit var activityViewModel: IpcActivityViewModel
    var saveDir: String = ""
    var channelIndex = 0
    /**
     * Pending delayed seek created by refreshDate; it is disposed before each new one is scheduled
     * and in onCleared.
     */
    private var dateTimer: Disposable? = null
    @JvmField val TAG = "IpcPlaybackViewModel"

    /**
     * Each LiveData field below is built by its factory object only on first access.
     */
    val eventLiveData by lazy(EventLiveDataFactory)

    val frameIcon by lazy(FrameIconFactory)

    val timelineIcon by lazy(TimelineIconFactory)

    val playIcon by lazy(PlayIconFactory)
    val fullScreenIcon by lazy(FullScreenIconFactory)

    val soundIcon by lazy(SoundIconFactory)

    val captureLandIcon by lazy(CaptureLandInvalidFactory)

    val recordLandIcon by lazy(RecordLandIconFactory)

    val downloadIcon by lazy(DownloadIconFactory)
    val soundEnabled by lazy(SoundEnabledFactory)
    val pauseState by lazy(PauseStateFactory)
    val speedIcon by lazy(SpeedIconFactory)

    val recordingState by lazy(RecordingStateFactory)
    val tipText by lazy(TipTextFactory)
    val buffering by lazy(BufferingFactory)
    val playing by lazy(PlayingFactory)
    val controlVisible by lazy(ControlVisibleFactory)
    val loading by lazy(LoadingFactory)
    val timeText by lazy(TimeTextFactory)
    val muted by lazy(MutedFactory)
    val fastForwardState by lazy(FastForwardFactory)
    val playbackEnd by lazy(PlaybackEndFactory)
    val timeLive by lazy(TimeLiveFactory)
    val recordEnabled by lazy(RecordEnabledFactory)
    val progressValue by lazy(ProgressValueFactory)
    /**
     * markBusy sets this to true at the start of each user action; outside code sees it only
     * through the read-only busyState.
     */
    private val busy = MutableLiveData(false)
    val busyState: LiveData<Boolean> = busy
    val playbackTime by lazy(PlaybackTimeFactory)
    /**
     * Holds normal, pause, or 2, 4, 8 or 16 times faster; the same string is wrapped in
     * PlaybackMode and sent to the native player as JSON.
     */
    var playSpeed = "normal"
    private val timelineData by lazy(TimelineDataFactory)
    var currentDate = ""
    /**
     * RecordTimer whose timerView is the recording chronometer and whose elapsedMillis stores the
     * moment it was paused, or 0 when it is not paused.
     */
    val chronometerHelper by lazy(PlaybackSessionFactory)
    /**
     * While this is null, capturePicture, toggleSound and setPaused do nothing, and applyPlayMode
     * returns false.
     */
    var playSession: RemotePlayer? = null


    /**
     * True only when the activity's isPlayingLiveData holds true; a null value counts as false.
     */
    fun isPlaying(): Boolean{
        return true == activityViewModel.isPlayingLiveData.value
    }

    /**
     * Emits one value synchronously to BackTimeConsumer, with errors going to PlaybackErrorLogger;
     * the Disposable is not stored, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    fun sendTestSignal() {
        markBusy()
        Observable.just(123)
            .subscribe(BackTimeConsumer(this),
                PlaybackErrorLogger(this))
    }
    /**
     * Snapshots the current frame to a path built from the session's uid, did, saveDir and
     * channelIndex; a native result of 0 publishes the path on the PlaybackEvent captureEvent bus
     * and shows the success toast, any other result shows the failure toast.
     */
    fun capturePicture() {
        markBusy()

        val session = playSession
        if (session != null) {
            // A zero handle means there is no native session, so the capture is dropped without a
            // toast.
            if (session.handle == 0L) return
            val picturePath = ResultUtils.buildCapturePath(session.uid, session.did, saveDir, channelIndex)
            val handle = session.handle
            if (handle == 0L) {
                throw IllegalArgumentException("checkSession msg: capture session is 0L, please check")
            }
            Objects.requireNonNull(CoreManager.instance)
            Log.d("PlayFunctionManager", "capture")
            if (JniHandler.rs_capture_picture(handle, picturePath) == 0) {
                BusFactory.createBus("PlaybackEvent", "captureEvent", String::class.java, false).setValue(picturePath)
                ToastUtils.showShort(R.string.ipc_snapshot_success)
            } else {
                ToastUtils.showShort(R.string.ipc_snapshot_failed)
            }
        }
    }

    // Cycles normal/pause -> x2 -> x4 -> x8 -> x16 -> normal
    fun switchPlaySpeed() {
        markBusy()
        // Each call moves one step along the cycle; for example, 8 times faster becomes 16 times
        // faster with ic_playback_ffx16, and the next call falls to else and returns to normal.
        when (playSpeed) {
            "normal", "pause" -> {
                playSpeed = "2 times faster"
                speedIcon.value = R.drawable.ic_playback_ffx2
            }
            "2 times faster" -> {
                playSpeed = "4 times faster"
                speedIcon.value = R.drawable.ic_playback_ffx4
            }
            "4 times faster" -> {
                playSpeed = "8 times faster"
                speedIcon.value = R.drawable.ic_playback_ffx8
            }
            "8 times faster" -> {
                playSpeed = "16 times faster"
                speedIcon.value = R.drawable.ic_playback_ffx16
            }
            else -> {
                playSpeed = "normal"
                speedIcon.value = R.drawable.ic_playback_ffx1
            }
        }
        // playSpeed and speedIcon have already changed even if there is no player or the native
        // call fails; success only gates pauseState and the sound-stopped flag.
        val success = applyPlayMode(playSpeed)
        // pauseState becomes true only after a successful switch back to normal.
        pauseState.value = success && playSpeed == "normal"
        playSession?.soundState?.stopped = success && playSpeed != "normal"
        fastForwardState.value = playSpeed != "normal"
        // While fast-forwarding, the sound icon uses its invalid variant, still chosen by
        // soundEnabled.
        if (fastForwardState.value == true) {
            soundIcon.value = if (soundEnabled.value == true) R.drawable.ic_sound_invalid else R.drawable.ic_sound_on_invalid
        } else {
            soundIcon.value = if (soundEnabled.value == true) R.drawable.ic_sound else R.drawable.ic_sound_on
        }
    }

    /**
     * Closes or opens sound on the native session; only a native result of 0 flips
     * soundState.soundOpened.
     */
    fun toggleSound() {
        markBusy()
        val session = playSession
        if (session != null) {
            val handle = session.handle
            if (handle == 0L) return
            var success = false
            // Which native call runs depends only on soundState.soundOpened.
            if (session.soundState.soundOpened) {
                if (handle == 0L) {
                    throw IllegalArgumentException("checkSession msg: closeSound session is 0L, please check")
                }
                Objects.requireNonNull(CoreManager.instance)
                Log.e("PlayFunctionManager", "closeSound: $handle")
                if (JniHandler.rs_close_sound(handle) == 0) {
                    success = true
                }
            } else {
                if (handle == 0L) {
                    throw IllegalArgumentException("checkSession msg: openSound session is 0L, please check")
                }
                Objects.requireNonNull(CoreManager.instance)
                Log.e("PlayFunctionManager", "openSound: $handle")
                if (JniHandler.rs_open_sound(handle) == 0) {
                    success = true
                }
            }
            if (success) {
                session.soundState.soundOpened = !session.soundState.soundOpened
                // soundEnabled always holds the inverse of soundOpened, so true here means sound
                // is closed; onAttach keeps the same relation.
                soundEnabled.value = !session.soundState.soundOpened
            }
        }
    }

    /**
     * Sends pause or normal to the player; mode is pause when isPause is true or
     * soundState.stopped is false, so isPause=false with stopped=true gives normal, and with
     * stopped=false gives pause.
     */
    fun setPaused(isPause: Boolean) {
        markBusy()
        val session = playSession
        if (session != null) {
            if (session.handle == 0L) return
            val mode = if (isPause || !session.soundState.stopped) "pause" else "normal"
            val json = Json.toJson(PlaybackMode(mode))
            val handle = session.handle
            if (handle == 0L) {
                throw IllegalArgumentException("checkSession msg: setPlayMode session is 0L, please check")
            }
            Objects.requireNonNull(CoreManager.instance)
            Log.d("PlayFunctionManager", "setPlayMode $json")
            if (JniHandler.rs_set_play_mode(handle, json) == 0) {

                // On a native result of 0, playSpeed mirrors the mode, pauseState takes the old
                // stopped flag and stopped is inverted.
                playSpeed = mode

                pauseState.value = session.soundState.stopped
                session.soundState.stopped = !session.soundState.stopped
                activityViewModel.pausedState.value = mode == "pause"
                // Pausing stops the interval only when the player reports itself paused, and if a
                // recording is running it freezes the chronometer and stores the pause time in
                // elapsedMillis.
                if (mode == "pause") {
                    if (playSession?.isPaused == true) {
                        clearPlayingTimer()
                    }
                    if (session.soundState.started){
                        val timer = chronometerHelper
                        timer.elapsedMillis = SystemClock.elapsedRealtime()
                        timer.timerView?.stop()
                    }

                } else if (mode == "normal"){
                    // Resuming restarts the one-second interval and resets the speed icon to 1x.
                    startPlaybackTimer()
                    speedIcon.value = R.drawable.ic_playback_ffx1
                    if (session.soundState.started){
                        val timer = chronometerHelper
                        val now = SystemClock.elapsedRealtime()
                        val pausedAt = timer.elapsedMillis
                        // Example: paused at 10000 ms and resumed at 13500 ms gives 3500 ms added
                        // to the base; elapsedMillis 0 means no pause was stored, so nothing is
                        // added.
                        val pausedDuration = if (pausedAt == 0L) 0L else now - pausedAt
                        // Shift the base so the paused time is not counted
                        timer.timerView?.let {
                            it.base = it.base + pausedDuration
                            it.start()
                        }
                        // Reset so that a later resume with no pause in between shifts nothing.
                        timer.elapsedMillis = 0L
                    }
                }
            }
            // Runs whether or not the native call succeeded, which clears fast-forward and returns
            // the sound icon to its normal variant.
            fastForwardState.value = false
            soundIcon.value = if (soundEnabled.value == true) R.drawable.ic_sound else R.drawable.ic_sound_on
        }
    }
    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun markBusy() {
        busy.value = true
    }

    /**
     * Schedules a seek to dateString through SeekByTimeConsumer after 0 ms in playback grid mode
     * or 1000 ms otherwise; a second call within the delay cancels the first, so only the latest
     * date is sought. It also disposes the playing interval.
     */
    fun refreshDate(dateString: String) {
        val needDelay = ConfigStore.userConfig?.isPlaybackGridMode() ?: false
        dateTimer?.dispose()
        dateTimer = Observable.timer(
            if (needDelay) 0 else 1000,
            TimeUnit.MILLISECONDS
        ).subscribe(
            SeekByTimeConsumer(this, dateString)
        )
        playingTimer?.dispose()
    }

    /**
     * Wraps speedType in PlaybackMode JSON and sends it to the native player; it returns true only
     * for a native result of 0, and false when there is no player or the handle is 0.
     */
    fun applyPlayMode(speedType: String): Boolean {
        val session = playSession ?: return false
        if (session.handle == 0L) return false
        val json = Json.toJson(PlaybackMode(speedType))
        val handle = session.handle
        if (handle == 0L) {
            throw IllegalArgumentException("checkSession msg: setPlayMode session is 0L, please check")
        }
        Objects.requireNonNull(CoreManager.instance)
        Log.d("PlayFunctionManager", "setPlayMode $json")
        return JniHandler.rs_set_play_mode(handle, json) == 0
    }

    /**
     * Reads soundState.started from the activity's player holder, not from playSession. If it is
     * recording, it stops on the given handle, clears the flag, and posts false to the recordEvent
     * bus and recordingState; postValue lets it run from any thread.
     */
    fun stopRecordIfActive(handle: Long) {
        val session = activityViewModel.playerHolder.player ?: return
        Log.d(TAG, "stopAndResetRecord recording: ${session.soundState.started}")
        if (session.soundState.started) {
            // A zero handle throws only when a recording is active; otherwise the method returns
            // quietly.
            if (handle == 0L) {
                throw IllegalArgumentException("checkSession msg: stopRecord session is 0L, please check")
            }
            Objects.requireNonNull(CoreManager.instance)
            Log.d("PlayFunctionManager", "stopRecord")
            JniHandler.rs_stop_record(handle)
            session.soundState.started = false
            BusFactory.createBus("PlaybackEvent", "recordEvent", RecordEventData::class.java, false).postValue(RecordEventData(false))
            recordingState.postValue(false)
        }
    }

    override fun onStarted() {
        pauseState.postValue(true)
    }

    /**
     * Mirrors the ready flag into loading, and when the player is paused it clears the activity's
     * error text.
     */
    override fun setSurfaceReady(ready: Boolean) {
        Log.d(TAG, "onLoading: $ready")
        loading.postValue(ready)
        playSession?.run {
            if (isPaused) {
                activityViewModel.errorMessageLiveData.postValue("")
            }
        }
    }

    /**
     * Does nothing unless playing; recordInvalid true wins over the recording flag, otherwise the
     * icon shows recording on or off.
     */
    fun updateRecordIcon(recording: Boolean) {
        if(false == isPlaying()) return
        if (true == activityViewModel.recordInvalid.value) {
            recordLandIcon.value = R.drawable.ic_record_land_invalid
        } else {
            if (recording) {
                recordLandIcon.value = R.drawable.ic_record_land_on
            } else {
                recordLandIcon.value = R.drawable.ic_record_land
            }
        }
    }

    /**
     * Runs before the player stops: it marks playback as not playing, closes sound when
     * soundEnabled is false (which toggleSound uses to mean sound is open), stops any active
     * recording and clears the interval.
     */
    override fun onRelease(handle: Long) {
        Log.e(TAG, "onPreStopPlay:  $handle")
        activityViewModel.isPlayingLiveData.postValue(false)
        if (soundEnabled.value == false) {
            // Throws on a zero handle only in this branch, that is, only when sound is open.
            if (handle == 0L) {
                throw IllegalArgumentException("checkSession msg: closeSound session is 0L, please check")
            }
            Objects.requireNonNull(CoreManager.instance)
            Log.e("PlayFunctionManager", "closeSound: $handle")
            JniHandler.rs_close_sound(handle)
        }
        stopRecordIfActive(handle)
        clearPlayingTimer()
    }

    /**
     * Syncs soundEnabled from soundState (null when there is no playSession), marks playback as
     * playing, clears the error text and buffering, and starts the interval; because it uses
     * setValue, it must run on the main thread.
     */
    override fun onAttach(handle: Long) {
        Log.d(TAG, "onNetFrameArrived: $handle")
        soundEnabled.value = playSession?.soundState?.let { !it.soundOpened }
        activityViewModel.isPlayingLiveData.value = true
        activityViewModel.errorMessageLiveData.value = ""
        buffering.value = false
        startPlaybackTimer()
    }

    override fun onStopped() {
        pauseState.postValue(false)
        buffering.postValue(false)
    }

    override fun onStateChanged(state: String) {
        Log.d(TAG, "onPlayStateChanged: $state")
        // Connection-mode strings and close are ignored, four error strings set a localized
        // message and return, and only file play end and record no data reach the finish handling;
        // any other string is ignored.
        when (state) {
            "p2p mode", "relay mode", "close" -> {
                return
            }
            "create decoder failed" -> {
                activityViewModel.errorMessageLiveData
                    .value = ActivityUtils.getString(R.string.video_player_create_decoder_failed)
                return
            }
            "no_permission" -> {
                activityViewModel.errorMessageLiveData
                    .value = ActivityUtils.getString(R.string.video_player_no_permission)
                return
            }
            "unknown error" -> {
                activityViewModel.errorMessageLiveData
                    .value = ActivityUtils.getString(R.string.video_player_unknown_error)
                return
            }
            "max_num" -> {
                activityViewModel.errorMessageLiveData
                    .value  = ActivityUtils.getString(R.string.ipc_play_maximum_limit)

                return
            }
            "file play end", "record no data" -> {
                // Playback finished, handled below
            }
            else -> {
                return
            }
        }
        // Finish handling: posts not-playing and the finished message, stops any recording on the
        // session's handle, and stops the player if it reports itself paused.
        activityViewModel.isPlayingLiveData.postValue(false)
        activityViewModel.errorMessageLiveData
            .postValue(ActivityUtils.getString(R.string.ipc_playback_finished))
        val session = playSession ?: return
        stopRecordIfActive(session.handle)
        if (session.isPaused) {
            session.stopPlayback()
        }
    }

    /**
     * Disposes the interval if it is still active and always nulls the field, so repeated calls
     * have no further effect.
     */
    fun clearPlayingTimer() {
        playingTimer?.let {
            if (!it.isDisposed) {
                Log.d(TAG, "playbackViewModel clearPlayingTimeInterval!")
                it.dispose()
            }
        }
        playingTimer = null
    }

    /**
     * Marks the view model as cleared and disposes both the pending seek and the playing interval.
     */
    override fun onCleared() {
        super.onCleared()
        cleared = true
        dateTimer?.dispose()
        clearPlayingTimer()
    }

    /**
     * Replaces any running interval with a new one that ticks every 1000 ms on the io scheduler;
     * ticks that NotSeekingPredicate rejects never reach CurrentTimeConsumer, and errors go to
     * TimeIntervalErrorLogger.
     */
    @SuppressLint("CheckResult")
    fun startPlaybackTimer() {
        clearPlayingTimer()
        playingTimer = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .filter(NotSeekingPredicate(this))
            .subscribeOn(Schedulers.io())
            .subscribe(
                CurrentTimeConsumer(this),
                TimeIntervalErrorLogger(this)
            )
    }
}
