/*
 * Backs a live camera preview screen by turning player callbacks and user actions into LiveData
 * that the view observes. The player reports its lifecycle through the PlayerCallback overrides.
 * onAttach marks frames as arriving, onStopped clears that, and onStateChanged maps status strings
 * to error text. Those callbacks flip hasAuthority, and refreshIcons then shows either the greyed
 * drawables or the live ones chosen by the update*Icon methods. Sound, recording and capture go
 * straight to JniHandler using the player's handle, which must be non-zero. Baby mode is toggled
 * through BabyModeController, with a one-time device fetch when the controller has no cached data.
 */
package com.client.ipc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.util.ResultUtils
import app.livebus.BusFactory
import app.alarm.type.MoreCtrlItem
import app.alarm.type.RecordEventData
import app.preview.control.BabyModeController
import app.preview.control.BabyModeErrorMessageConsumer
import app.preview.control.BabyModeFetchConsumer
import app.preview.control.PrivacyModeController
import app.preview.control.SpotlightController
import app.preview.control.StreamInfoLog
import app.base.session.ValueHolder
import app.core.manager.CoreManager
import app.device.mapper.param.BabyModeResponseParser
import app.device.mapper.param.StateErrorResponseMapper
import app.json2.Json
import app.result.Result
import app.player.PreviewPlayer
import app.player.surface.PlayerCallback
import app.core.DataApiManager
import app.core.ActivityUtils
import com.client.ipc.R
import com.module.base.SingleLiveData
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects

/**
 * Registered with a PreviewPlayer as its PlayerCallback; onCleared removes it from playerToken
 * again. Every icon starts on its greyed drawable and only switches to a live one once onAttach
 * runs.
 */
class IpcPreviewViewModel(application: Application) : AndroidViewModel(application), PlayerCallback {
    val alarmEvents by lazy { MutableLiveData<ValueHolder<Boolean>>() }
    val playIcon by lazy { MutableLiveData(R.drawable.ic_play_invalid) }
    val soundIcon by lazy { MutableLiveData(R.drawable.ic_sound_on_invalid) }
    val hdIcon by lazy { MutableLiveData(R.drawable.ic_hd_invalid) }
    val fullScreenIcon by lazy { MutableLiveData(R.drawable.ic_full_screen) }
    val captureIconLand by lazy { MutableLiveData(R.drawable.ic_capture_land_invalid) }
    val recordIconLand by lazy { MutableLiveData(R.drawable.ic_record_land_invalid) }
    val speakIconLand by lazy { MutableLiveData(R.drawable.ic_speak_land_invalid) }
    val ptzIconLand by lazy { MutableLiveData(R.drawable.ic_ptz_land_invalid) }
    val spotlightIconLand by lazy { MutableLiveData(R.drawable.ic_spotlight_land_invalid) }
    val babyIcon by lazy { MutableLiveData(R.drawable.ic_rablight_invalid) }
    val moreIconLand by lazy { MutableLiveData(R.drawable.ic_more_land_invalid) }
    // preview cover
    val coverIcon by lazy { MutableLiveData(R.drawable.ic_cover_invalid) }
    // baby mode
    val babyModeState by lazy { MutableLiveData(R.drawable.ic_baby_mode_invalid) }
    val soundState by lazy { MutableLiveData<Boolean>() }
    val playState by lazy { MutableLiveData<Boolean>() }
    val hdState by lazy { MutableLiveData<Boolean>() }
    val recordState by lazy { MutableLiveData<Boolean>() }
    val talkState by lazy { MutableLiveData<Boolean>() }
    val ptzState by lazy { MutableLiveData<Boolean>() }
    val spotlightState by lazy { MutableLiveData<Boolean>() }
    val voiceState by lazy { MutableLiveData<Boolean>() }
    val moreState by lazy { MutableLiveData<Boolean>() }
    val micState by lazy { MutableLiveData<Boolean>() }
    val mirrorState by lazy { MutableLiveData<Boolean>() }
    val flagState by lazy { MutableLiveData(false) }
    val zoomState by lazy { MutableLiveData(false) }
    val audioState by lazy { MutableLiveData(false) }
    val lightState by lazy { MutableLiveData(false) }
    val speakerState by lazy { MutableLiveData(false) }
    val activeState by lazy { MutableLiveData(true) }
    private val surfaceReadyState by lazy { MutableLiveData(false) }
    val statusFlag by lazy { MutableLiveData(false) }
    val errorText by lazy { MutableLiveData("") }
    val connectionState by lazy { MutableLiveData(false) }
    val captureFlag by lazy { MutableLiveData(false) }
    val ctrlState by lazy { MutableLiveData(false) }
    val coverState by lazy { MutableLiveData(false) }
    val frameState by lazy { MutableLiveData(false) }
    val connectedState by lazy { MutableLiveData<Boolean>() }
    val deviceIdLive by lazy { MutableLiveData("") }
    val renderState by lazy { MutableLiveData(false) }
    /**
     * Set true by onAttach and false by onStopped; isOnline reads it, and so does every
     * update*Icon guard except updatePlayIcon.
     */
    val hasAuthority by lazy { MutableLiveData(false) }

    /**
     * Created eagerly rather than lazily; views read it only through the read-only loadingState
     * below, while showLoading and dismissLoading write it.
     */
    private val isLoadingState = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = isLoadingState

    private val frameStateData by lazy { SingleLiveData<ValueHolder<Unit>>() }
    val remoteLooper: LiveData<ValueHolder<Unit>> = frameStateData
    private val recordStartEvent by lazy { MutableLiveData<ValueHolder<Unit>>() }
    val recordingState: LiveData<ValueHolder<Unit>> = recordStartEvent
    private val captureEvent2 by lazy { MutableLiveData<ValueHolder<Unit>>() }
    val captureResultState: LiveData<ValueHolder<Unit>> = captureEvent2
    private val muteEvent by lazy { MutableLiveData<ValueHolder<Boolean>>() }
    val mutedState: LiveData<ValueHolder<Boolean>> = muteEvent
    /**
     * Written only by setSoundEnabled, after a successful sound toggle, and only when neither
     * isAudioSwitch nor isAnnotation is set.
     */
    private val sessionEvent by lazy { MutableLiveData<ValueHolder<Boolean>>() }
    val doorbellSession: LiveData<ValueHolder<Boolean>> = sessionEvent
    private val audioDataHandler by lazy { StreamInfoLog() }
    private val errorMsgEvent by lazy { MutableLiveData<ValueHolder<String>>() }
    val alarmMessages: LiveData<ValueHolder<String>> = errorMsgEvent
    var deviceId = ""
    var channelId = ""
    var defaultDeviceName: String = ""
    /**
     * Plain flag checked by onStarted, setSurfaceReady and updatePlayIcon; it is separate from the
     * onlineState LiveData below and is not synced with it here.
     */
    var isOnlineState = true
    /** The device's online state (the activity's onlineLiveData); the function bar shows while it is true. */
    val onlineState by lazy { MutableLiveData<Boolean>() }
    var selectedModes: MutableList<MoreCtrlItem> = ArrayList()
    var modeMap = HashMap<String, MoreCtrlItem>()
    var isFirstPlay = true
    var lastRecordPath = ""
    var lastCapturePath = ""
    var historyMediaPath = ""
    val sessionIdData by lazy { MutableLiveData(0L) }
    val chronometerBase by lazy { MutableLiveData<Long>() }
    var pollTask: Disposable? = null

    /**
     * time formatter
     */
    val timeFmt: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    var videoLooper: SpotlightController? = null
    /**
     * When true, every update*Icon method returns early, refreshIcons forces the "cover on"
     * drawable, onStarted stops playback, and onRelease skips the snapshot.
     */
    var streamStopping = false
    var isBabyModePause = false
    var isLandscapeState = false
    var popupX = 0
    var popupY = 0
    var isLocked = false
    /**
     * Read by refreshIcons to pick the baby mode drawable, by updateSpotlightIcon to leave the
     * spotlight icon untouched, and by loadBabyModeState to choose the opposite state to request.
     */
    var isBabyModeOn = false
    var isAutoRetry = false
    var isAudioBlocked = false
    var autoPlay = false
    var privacyModeEnabled = false

    /** Privacy mode turns the lens off: the live stream stops and the controls grey out. */
    fun onPrivacyModeEnabled() {
        // Playback is stopped before the icons refresh; refreshIcons(true) writes the greyed set
        // unconditionally, so the icons grey out even if the stop callbacks never arrive.
        playerToken?.stopPlayback()
        refreshIcons(true)
    }
    /**
     * Assigned with = lazy, not by lazy, so this property is a Lazy wrapper; callers must go
     * through upgradeEvents.value to reach the MutableLiveData.
     */
    val upgradeEvents = lazy { MutableLiveData<ValueHolder<Boolean>>() }
    var streamType = 0
    var isPlaybackMode = false
    var doorbellErrorFlag = false
    var isAudioSwitch = false
    var isAnnotation = false
    var captureType = 0
    var playerToken: PreviewPlayer? = null
    var playSession: PrivacyModeController? = null
    var babyModeController: BabyModeController? = null

    /**
     * true while frames are arriving
     */
    fun isOnline(): Boolean {
        return hasAuthority.value == true
    }

    /**
     * A true argument writes the greyed drawables directly, whatever the online state. A false
     * argument goes through the update*Icon methods, which do nothing while streamStopping is true
     * or hasAuthority is not true. So a refresh with false only shows live icons after
     * hasAuthority has been set, as onAttach does first.
     */
    fun refreshIcons(isLand: Boolean) {
        if (isLand) {
            // Even in the greyed set, sound and HD keep two variants, so the current on/off or
            // HD/SD choice stays visible.
            soundIcon.value = if (soundState.value == true) {
                R.drawable.ic_sound_on_invalid
            } else {
                R.drawable.ic_sound_invalid
            }
            hdIcon.value = if (hdState.value == true) {
                R.drawable.ic_hd_invalid
            } else {
                R.drawable.ic_sd_invalid
            }
            captureIconLand.value = R.drawable.ic_capture_land_invalid
            recordIconLand.value = R.drawable.ic_record_land_invalid
            speakIconLand.value = R.drawable.ic_speak_land_invalid
            ptzIconLand.value = R.drawable.ic_ptz_land_invalid
            spotlightIconLand.value = R.drawable.ic_spotlight_land_invalid
            moreIconLand.value = R.drawable.ic_more_land_invalid
        } else {
            updateSoundIcon(soundState.value == true)
            updateHdIcon(hdState.value == true)
            // Capture has no on state, so its live drawable is set directly, with no online guard.
            captureIconLand.value = R.drawable.ic_capture_land
            updateRecordIcon(recordState.value == true)
            updateSpeakIcon(talkState.value == true)
            updatePtzIcon(ptzState.value == true)
            updateSpotlightIcon(spotlightState.value == true)
            updateMoreIcon(moreState.value == true)
        }
        // A stopped stream shows the "cover on" drawable in both modes; otherwise the cover icon
        // follows the greyed/live choice like the other controls.
        if (streamStopping) {
            coverIcon.value = R.drawable.ic_cover_on
        } else {
            if (isLand) {
                coverIcon.value = R.drawable.ic_cover_invalid
            } else {
                coverIcon.value = R.drawable.ic_cover
            }
        }
        if (isLand) {
            babyModeState.value = R.drawable.ic_baby_mode_invalid
        } else {
            // Outside the invalid set, the baby mode icon shows "on" while isBabyModeOn is
            // true.
            if (isBabyModeOn) {
                babyModeState.value = R.drawable.ic_baby_mode_on
            } else {
                babyModeState.value = R.drawable.ic_baby_mode
            }
        }
    }

    /**
     * show loading view
     */
    fun showLoading() {
        isLoadingState.value = true
    }

    /**
     * hide loading view
     */
    fun dismissLoading() {
        isLoadingState.value = false
    }

    fun loadBabyModeState() {
        // Without a controller nothing is requested, so the loading flag is left unset.
        val controller = babyModeController ?: return
        // The loading flag is raised here but never lowered in this method; clearing it is left to
        // whatever handles the controller's result.
        showLoading()
        // Device id and target state are captured now, so a later change to deviceId or
        // isBabyModeOn does not affect a request already in flight.
        val did = deviceId
        // The request asks for the opposite of the current baby mode flag, so each call toggles baby
        // mode.
        val enable = !isBabyModeOn
        // Earlier fetch or set requests are disposed first, so a quick second tap cannot let an
        // older response land after the newer one.
        controller.disposeIfNotDisposed(null)
        controller.disposeIfNotDisposed(controller.getRequest)
        controller.disposeIfNotDisposed(controller.setRequest)
        // Observers of babyModeLiveData see Loading before any network call starts.
        controller.babyModeLiveData.value = Result.Loading
        // Without cached baby mode data, the current device state is fetched first, and
        // BabyModeFetchConsumer receives the wanted state to apply afterwards. With cached data,
        // the set request goes out directly.
        if (controller.babyModeData == null) {
            // Throws a NullPointerException if the CoreManager instance is null, so the request is
            // never built in that case.
            Objects.requireNonNull(CoreManager.instance)
            val body = Json.toJson(
                createDeviceParamRequest(
                    "/API/Preview/BabyMode/Get",
                    DeviceParamRequestBody(data = EmptyData())
                )
            )
            // The disposable is stored in getRequest so that the next call's disposeIfNotDisposed
            // can cancel it. The network call runs on the io scheduler and the result is delivered
            // on the main thread. It is then parsed into baby mode data, and state errors are
            // mapped, before either consumer sees it.
            controller.getRequest = DataApiManager.apiManager.statusApi.requestDeviceParam(did, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(BabyModeResponseParser.INSTANCE)
                .map(StateErrorResponseMapper.INSTANCE)
                .subscribe(BabyModeFetchConsumer(controller, did, enable), BabyModeErrorMessageConsumer(controller))
        } else {
            controller.setBabyModeEnable(did, enable)
        }
    }

    override fun onStarted() {
        // playState goes true before the handle check, so it stays true even when the method
        // returns early on a zero handle.
        playState.value = true
        playerToken?.let {
            val segTime = it.handle
            if (segTime == 0L) return
            // In playback mode, or while the stream is being stopped, a stream that has just
            // started is stopped again at once. Sound, error text and connection state are left
            // untouched in that case.
            if (streamStopping or(isPlaybackMode)) {
                it.stopPlayback()
                return
            }
            // Sound is opened automatically unless the doorbell error flag is set or the
            // streamState muted flag is already true. The handle was checked non-zero above, so
            // this require cannot fail here.
            if ((!doorbellErrorFlag) and(!it.streamState.muted)) {
                require(segTime != 0L) { "checkSession msg: openSound session is 0L, please check" }
                Objects.requireNonNull(CoreManager.instance)
                Log.e("PlayFunctionManager", "openSound: $segTime")
                if (JniHandler.rs_open_sound(segTime) == 0) {
                    // In this class, a true muted flag goes with open sound: setSoundEnabled(true)
                    // calls rs_open_sound and stores true. Example: muted false, rs_open_sound
                    // returns 0, muted flips to true and soundState becomes true.
                    it.streamState.muted = !it.streamState.muted
                    soundState.value = it.streamState.muted
                }
            }

            // An offline device shows the offline message and sets connectionState, which in turn
            // keeps setSurfaceReady from reporting the surface ready.
            if (!isOnlineState) {
                errorText.value = ActivityUtils.getString(R.string.video_player_device_offline)
                connectionState.value = true
            } else {
                connectionState.value = false
            }
        }
    }

    override fun setSurfaceReady(isReady: Boolean) {
        // The surface counts as ready only if the player says so, the device is online, and no
        // connection error is showing. The !! relies on connectionState holding a non-null value;
        // it starts as false, and onStateChanged writes back either its current value or true.
        surfaceReadyState.value = isReady && isOnlineState && !connectionState.value!!
    }

    /**
     * true when the cover is off and frames are arriving
     */
    fun isControlEnabled(): Boolean = !streamStopping && isOnline()

    override fun onRelease(key: Long) {
        playerToken?.let {
            // A last frame is captured on release only while frames were arriving and the stream
            // was not being stopped.
            if (hasAuthority.value == true && !streamStopping) {
                captureSnapshot()
            }
            // Recording and sound are shut down with the released key, not the player's current
            // handle. State is cleared only when the native call returns 0; on failure,
            // recordState and soundState stay true.
            if (recordState.value == true) {
                require(key != 0L) { "checkSession msg: stopRecord session is 0L, please check" }
                Objects.requireNonNull(CoreManager.instance)
                Log.d("PlayFunctionManager", "stopRecord")
                if (JniHandler.rs_stop_record(key) == 0) {
                    it.streamState.looping = false
                    recordState.value = false
                    sessionIdData.value = 0L
                    // looping has just been set to false, so subscribers always receive a stopped
                    // record event here.
                    BusFactory.createBus("PreviewEvent", "recordEvent", RecordEventData::class.java, false)
                        .postValue(RecordEventData(it.streamState.looping))
                }
            }
            if (soundState.value == true) {
                require(key != 0L) { "checkSession msg: closeSound session is 0L, please check" }
                Objects.requireNonNull(CoreManager.instance)
                Log.e("PlayFunctionManager", "closeSound: $key")
                if (JniHandler.rs_close_sound(key) == 0) {
                    it.streamState.muted = false
                    soundState.value = it.streamState.muted
                }
            }
        }
    }

    override fun onAttach(key: Long) {
        // Both the error text and hasAuthority are set before the icons are refreshed, so the
        // online guards in the update*Icon methods pass and the live drawables appear.
        errorText.value = ""
        hasAuthority.value = true
        BusFactory.createBus("PreviewEvent", "frameArrivedEvent", Boolean::class.java, false).setValue(true)
        refreshIcons(false)
        updatePlayIcon()
        renderState.value = false
    }

    override fun onStopped() {
        // Undoes onAttach in reverse: frames stop counting as present, and the icons drop back to
        // the greyed set.
        hasAuthority.value = false
        playState.value = false
        BusFactory.createBus("PreviewEvent", "frameArrivedEvent", Boolean::class.java, false).setValue(false)
        refreshIcons(true)
        updatePlayIcon()
        renderState.value = false
    }

    override fun onStateChanged(state: String) {
        // Both values start from their current contents, so unlisted states and the two transport
        // modes keep whatever message and error flag are already showing.
        var matchMsg = errorText.value
        var matchState = connectionState.value
        // Each error state sets a localized message and raises connectionState; none of them
        // clears it. Example: "max_num" shows video_player_max_num and sets connectionState to
        // true, which blocks setSurfaceReady until something else resets it.
        when (state) {
            "p2p mode", "relay mode" -> {}
            "no authority" -> {
                ActivityUtils.getString(R.string.video_player_no_authority).also { matchMsg = it }
                matchState = true
            }
            "create decoder failed" -> {
                ActivityUtils.getString(R.string.video_player_create_decoder_failed).also { matchMsg = it }
                matchState = true
            }
            "no_permission" -> {
                ActivityUtils.getString(R.string.video_player_no_permission).also { matchMsg = it }
                matchState = true
            }
            "close" -> {
                // "close" only tells the PreviewEvent bus that frames stopped; the error text and
                // flag are written back unchanged.
                BusFactory.createBus("PreviewEvent", "frameArrivedEvent", Boolean::class.java, false).setValue(false)
            }
            "unknown error" -> {
                ActivityUtils.getString(R.string.video_player_unknown_error).also { matchMsg = it }
                matchState = true
            }
            "not enough bandwidth" -> {
                ActivityUtils.getString(R.string.video_player_not_enough_band_width).also { matchMsg = it }
                matchState = true
            }
            "preview active failed" -> {
                ActivityUtils.getString(R.string.video_player_preview_active_failed).also { matchMsg = it }
                matchState = true
            }
            "device_upgrading" -> {
                ActivityUtils.getString(R.string.err_dev_upgrading).also { matchMsg = it }
                matchState = true
            }
            "max_num" -> {
                ActivityUtils.getString(R.string.video_player_max_num).also { matchMsg = it }
                matchState = true
            }
            "device playback" -> {
                ActivityUtils.getString(R.string.video_player_device_playback).also { matchMsg = it }
                matchState = true
            }
            else -> {}
        }
        connectionState.value = matchState
        errorText.value = matchMsg
    }

    /**
     * capture snapshot
     */
    fun captureSnapshot() {
        playerToken?.let {
            // A zero handle means there is no native session, so the method returns before
            // building a path; the require below can therefore never fire.
            val key = it.handle
            if (key == 0L) {
                return
            }
            // The file path comes from the player's uid and did, the default device name and
            // captureType. The status code from rs_capture_picture is not looked at in this
            // method.
            val path = ResultUtils.buildCapturePath(it.uid, it.did, defaultDeviceName, captureType)
            require(key != 0L) { "checkSession msg: capture session is 0L, please check" }
            Objects.requireNonNull(CoreManager.instance)
            Log.d("PlayFunctionManager", "capture")
            JniHandler.rs_capture_picture(key, path)
        }
    }

    fun updateHdIcon(isHd: Boolean) {
        // Like the other update*Icon methods, this leaves the current drawable untouched while the
        // stream is stopping or frames are absent, so a greyed icon stays greyed.
        if (streamStopping or(!isOnline())) {
            return
        }
        if (isHd) {
            hdIcon.value = R.drawable.ic_hd
        } else {
            hdIcon.value = R.drawable.ic_sd
        }
    }

    fun updateMoreIcon(isOpen: Boolean) {
        if (streamStopping or(!isOnline())) {
            return
        }
        if (isOpen) {
            moreIconLand.value = R.drawable.ic_more_land_on
        } else {
            moreIconLand.value = R.drawable.ic_more_land
        }
    }

    fun updatePlayIcon() {
        // Gated on the isOnlineState flag rather than on hasAuthority, so the play/pause icon
        // stays active while the device is online even when no frames are arriving.
        if (streamStopping or(!isOnlineState)) {
            playIcon.value = R.drawable.ic_play_invalid
            return
        }
        if (playState.value == true) {
            playIcon.value = R.drawable.ic_pause
        } else {
            playIcon.value = R.drawable.ic_play_ipc
        }
    }

    fun updatePtzIcon(isPtzEnabled: Boolean) {
        if (streamStopping or(!isOnline())) {
            return
        }
        if (isPtzEnabled) {
            ptzIconLand.value = R.drawable.ic_ptz_land_on
        } else {
            ptzIconLand.value = R.drawable.ic_ptz_land
        }
    }

    fun updateRecordIcon(isRecording: Boolean) {
        if (streamStopping or(!isOnline())) {
            return
        }
        if (isRecording) {
            recordIconLand.value = R.drawable.ic_record_land_on
        } else {
            recordIconLand.value = R.drawable.ic_record_land
        }
    }

    fun updateSoundIcon(isSoundOn: Boolean) {
        if (streamStopping or(!isOnline())) {
            return
        }
        // During an audio switch or annotation, the sound icon keeps its current drawable even
        // when the sound state changes.
        if (isAudioSwitch or(isAnnotation)) {
            return
        }
        if (isSoundOn) {
            soundIcon.value = R.drawable.ic_sound_on
        } else {
            soundIcon.value = R.drawable.ic_sound
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches this model from the player so that no callback reaches a cleared ViewModel.
        playerToken?.removeCallback(this)
    }

    fun updateSpeakIcon(isAudioEnabled: Boolean) {
        if (streamStopping or(!isOnline())) {
            return
        }
        if (isAudioEnabled) {
            speakIconLand.value = R.drawable.ic_speak_land_on
        } else {
            speakIconLand.value = R.drawable.ic_speak_land
        }
    }

    fun updateSpotlightIcon(isSpotlightOn: Boolean) {
        if (streamStopping or(!isOnline())) {
            return
        }
        // While baby mode is on, the spotlight icon keeps its current drawable.
        if (isBabyModeOn) {
            return
        }
        if (isSpotlightOn) {
            spotlightIconLand.value = R.drawable.ic_spotlight_land_on
        } else {
            spotlightIconLand.value = R.drawable.ic_spotlight_land
        }
    }

    /**
     * set stream mute or open
     */
    fun setSoundEnabled(isMute: Boolean) {
        // A true argument opens sound and a false one closes it, which matches the muted flag as
        // onStarted uses it. A non-zero status from the native call leaves every state field and
        // event unchanged.
        playerToken?.let {
            val handle = it.handle
            if (handle == 0L) {
                return
            }
            var status = 0
            if (isMute) {
                require(handle != 0L) { "checkSession msg: openSound session is 0L, please check" }
                Objects.requireNonNull(CoreManager.instance)
                Log.e("PlayFunctionManager", "openSound: $handle")
                status = JniHandler.rs_open_sound(handle)
            } else {
                require(handle != 0L) { "checkSession msg: closeSound session is 0L, please check" }
                Objects.requireNonNull(CoreManager.instance)
                Log.e("PlayFunctionManager", "closeSound: $handle")
                status = JniHandler.rs_close_sound(handle)
            }
            if (status == 0) {
                it.streamState.muted = isMute // record stream state muted flag
                soundState.value = isMute
                if (!isAudioSwitch && !isAnnotation) {
                    // The session event is posted only for a user-driven toggle; during an audio
                    // switch or annotation, the state changes without notifying observers.
                    sessionEvent.value = ValueHolder(isMute)
                }
            }
        }
    }
}
