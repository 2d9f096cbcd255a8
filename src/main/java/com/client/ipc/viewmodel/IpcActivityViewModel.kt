/*
 * Holds the state that a camera preview screen and its fragments share, inside one
 * AndroidViewModel that the activity and fragments both read and write. Most of that state is
 * lazily created MutableLiveData, handed out in mutable form so that views can observe it and also
 * post to it. The rights checks all derive from previewConfig: while it is not initialized every
 * check passes, and after that a single mask bit of previewConfig.index decides. Mirror and siren
 * changes go through their controllers, which dispose earlier requests, post Loading, and then
 * either fetch the current setting or change the cached one.
 */
package com.client.ipc.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import app.ipc.preview.PlayerState
import app.ipc.preview.PreviewConfig
import app.preview.control.BabyModeController
import app.preview.control.MirrorController
import app.preview.control.MirrorErrorNotifyConsumer
import app.preview.control.MirrorFetchConsumer
import app.preview.control.PrivacyModeController
import app.preview.control.RedBlueLightController
import app.preview.control.SirenAlarmController
import app.preview.control.SirenAlarmErrorMessageConsumer
import app.preview.control.SirenAlarmFetchConsumer
import app.preview.control.SpotlightController
import app.ipc.videoline.rx.PreviewMode
import app.alarm.type.AbilityFlags
import app.alarm.type.CtrlItem
import com.client.ipc.fragment.MirrorFragment
import app.core.manager.CoreManager
import app.device.mapper.param.MirrorApi
import app.core.manager2.VideoRecord
import app.result.Result.Loading
import app.base.session.ValueHolder
import com.module.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap

/**
 * Created through the AndroidViewModel factory with the Application, so the activity and its
 * fragments that share the same owner get one instance.
 */
class IpcActivityViewModel(application: Application) : AndroidViewModel(application) {

    var isInitialized: Boolean = false
    val previewConfig: PreviewConfig = PreviewConfig()
    val playerState: PlayerState = PlayerState()

    /**
     * Lazy, so AbilityFlags is only built when createMirrorFragment, createTalkFragment or an
     * outside caller first reads it.
     */
    val abilityFlags: AbilityFlags by lazy { AbilityFlags() }

    val spotlightController by lazy { SpotlightController() }
    val redBlueLightController by lazy { RedBlueLightController() }
    val sirenAlarmController by lazy { SirenAlarmController() }

    /** 隐私保护控制器 */
    val privacyModeController by lazy { PrivacyModeController() }

    /** 宝宝模式控制器 */
    val babyModeController by lazy { BabyModeController() }

    val mirrorController by lazy { MirrorController() }


    /**
     * Starts at true, so an observer sees the device as online until something posts false;
     * onlineState() hands this same object out as read-only LiveData.
     */
    val onlineLiveData by lazy { MutableLiveData(true) }

    /**
     * Holders built with no argument have a null value until the first post, so a new observer
     * gets no callback until then, unlike the ones given a default.
     */
    val recordingLiveData by lazy { MutableLiveData<Boolean>() }
    val isMirroredLiveData by lazy { MutableLiveData(false) }
    val isMutedLiveData by lazy { MutableLiveData(false) }
    val isRecordingLiveData by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    val isFlipLiveData by lazy { MutableLiveData(false) }
    val previewModeLiveData by lazy { MutableLiveData(PreviewMode.NONE) }
    var isPaused: Boolean = false
    val isSnapshotLiveData by lazy { MutableLiveData<Boolean>() }
    val clockLiveData by lazy { MutableLiveData("00:00:00") }
    /**
     * These three have no initializer here; the init block must assign them, or the class would
     * not compile.
     */
    var year: Int
    var month: Int
    var day: Int
    val talkNamesLiveData by lazy { MutableLiveData<List<String>>() }
    val isSharedLiveData by lazy { MutableLiveData(false) }
    val isTalkingLiveData by lazy { MutableLiveData(false) }
    val isLockedLiveData by lazy { MutableLiveData(false) }
    val isFullScreenLiveData by lazy { MutableLiveData(false) }
    val durationLiveData by lazy { MutableLiveData<Long>() }
    val timeTextLiveData by lazy { MutableLiveData<String>() }
    /**
     * Starts at 0 and is never changed in this class, so its meaning comes from the callers that
     * write it.
     */
    var lastTimestamp: Long = 0
    val videoRecordLiveData by lazy { MutableLiveData<VideoRecord>() }
    val isCaptureLiveData by lazy { MutableLiveData(false) }
    val isTalkAvailableLiveData by lazy { MutableLiveData(false) }
    val isHorizontalLiveData by lazy { MutableLiveData(false) }
    val isLightLiveData by lazy { MutableLiveData(false) }
    val isConnectedLiveData by lazy { MutableLiveData(false) }
    val errorMessageLiveData by lazy { MutableLiveData<String>() }
    val selectedRecordLiveData by lazy { MutableLiveData<VideoRecord>() }
    val isPlayingLiveData by lazy { MutableLiveData(false) }
    val isPreviewingLiveData by lazy { MutableLiveData(false) }
    val intEventLiveData by lazy { MutableLiveData<ValueHolder<Int>>() }
    val recordListLiveData by lazy { MutableLiveData<List<VideoRecord>>() }
    val resultLiveData by lazy { MutableLiveData<ValueHolder<Unit>>() }

    val isSirenLiveData by lazy { MutableLiveData(false) }
    /**
     * Private, yet the accessor functions below return the MutableLiveData type, so callers can
     * still post values through them.
     */
    private val deviceStatusLiveData by lazy { MutableLiveData<String>() }
    private val abilityUpdateLiveData by lazy { MutableLiveData<ValueHolder<Unit>>() }
    private val sdCardLiveData by lazy { MutableLiveData<Boolean>() }
    fun deviceStatus(): MutableLiveData<String> = deviceStatusLiveData
    fun abilityUpdates(): MutableLiveData<ValueHolder<Unit>> = abilityUpdateLiveData
    fun sdCardState(): MutableLiveData<Boolean> = sdCardLiveData
    /**
     * One instance per view model, and every flag starts false until a caller sets it.
     */
    val ability = Ability()

    class Ability {
        @JvmField var supportZoom = false
        @JvmField var supportAudio = false
        @JvmField var supportCtrl = false
        @JvmField var supportCapture = false
        @JvmField var supportCover = false
        @JvmField var supportPrivacyMode = false
        @JvmField var supportLensMask = false
        @JvmField var supportMainStream = false
        @JvmField var supportSubStream = false
        @JvmField var supportThirdStream = false
    }

    /**
     * Gives the same result as isNotInitialized, since both negate previewConfig.initialized.
     */
    fun hasTitle(): Boolean = !previewConfig.initialized
    val selectedIndexLiveData by lazy { MutableLiveData(0) }
    // Playback tab (timeline, remote playback, download): the record types the day search asks for.
    val filterList by lazy { MutableLiveData<MutableList<String>>(mutableListOf("All")) }
    /**
     * A plain var and not LiveData, so changing it notifies nothing; readers have to poll it.
     */
    var dateSelected = false
    val timelineVisible by lazy { MutableLiveData(false) }
    @JvmField var isFilterEditing = false
    val selectedDate by lazy { MutableLiveData<String>() }
    val hasRecord by lazy { MutableLiveData(false) }
    // Download page: the day's records to offer, its visibility, finished-file notices, whether tasks exist.
    val recordList by lazy { MutableLiveData<List<VideoRecord>>() }
    val showDownloadView by lazy { MutableLiveData(false) }
    val downloadTask by lazy { MutableLiveData<VideoRecord>() }
    val hasDownloads by lazy { MutableLiveData(false) }
    val selectMode by lazy { MutableLiveData(false) }
    /**
     * These four functions return the same objects as the properties above and create no new
     * holder, so a post through either path reaches the same observers.
     */
    fun downloadListLiveData(): MutableLiveData<List<VideoRecord>> = recordList
    fun downloadStateLiveData(): MutableLiveData<Boolean> = showDownloadView
    fun downloadTaskLiveData(): MutableLiveData<VideoRecord> = downloadTask
    fun selectModeLiveData(): MutableLiveData<Boolean> = selectMode
    // Timeline page: cloud storage, event bar, record-in-playback, snapshot and feature flags its layout reads.
    val isCloudVisible by lazy { MutableLiveData(false) }
    val isEventShow by lazy { MutableLiveData(true) }
    val isRecordPlayBack by lazy { MutableLiveData(true) }
    val canGetCameraSnapShot by lazy { MutableLiveData(true) }
    val unavailableFeature by lazy { MutableLiveData(false) }
    val isQuerying by lazy { MutableLiveData(false) }
    val isTablet by lazy { MutableLiveData(false) }
    val isEmpty by lazy { MutableLiveData(false) }
    val title by lazy { MutableLiveData<String>() }
    val isSwitching by lazy { MutableLiveData(false) }

    /**
     * Formats the current time one field at a time and parses each result; for example, a month
     * string of "07" gives month = 7.
     */
    init {
        val dateFormat = SimpleDateFormat("yyyy")
        val format = TimeUtils.getNowString(dateFormat)
        year = format.toInt()

        val dateMonthFormat = SimpleDateFormat("MM")
        val monthFormat = TimeUtils.getNowString(dateMonthFormat)
        month = monthFormat.toInt()

        val dateDayFormat = SimpleDateFormat("dd")
        val dayFormat = TimeUtils.getNowString(dateDayFormat)
        day = dayFormat.toInt()
    }

    /**
     * Both start empty and are public vars, so outside code fills them or replaces them whole;
     * nothing in this class keeps the list and the map in step.
     */
    var ctrlItems: MutableList<CtrlItem> = ArrayList()
    var ctrlItemMap = HashMap<String, CtrlItem>()

    /**
     * While this is true, every rights check below returns true.
     */
    val isNotInitialized: Boolean
        get() = !previewConfig.initialized

    /**
     * Tests the mask bit with value 2; for example, index 3 gives 3 and 2 = 2, so the result is
     * true, while index 4 gives 0 and the result is false.
     */
    val hasMirrorPermission: Boolean
        get() = isNotInitialized || (previewConfig.index and 2) != 0

    /**
     * Tests the mask bit with value 16; index 17 passes, and index 15 fails once previewConfig is
     * initialized.
     */
    val hasAlarmPermission: Boolean
        get() = isNotInitialized || (previewConfig.index and 16) != 0

    /**
     * Upcast to LiveData, so callers holding this reference cannot post, though the property
     * itself stays public and mutable.
     */
    fun onlineState(): LiveData<Boolean> = onlineLiveData

    /**
     * The "sharedFromOther" argument is previewConfig.initialized, the exact inverse of
     * isNotInitialized.
     */
    fun createLullabyFragment(): Fragment {
        return ARouter.getInstance()
            .build("/lullaby/lullaby")
            .withString("did", previewConfig.prefix)
            .withBoolean("sharedFromOther", previewConfig.initialized)
            .navigation() as Fragment
    }

    /**
     * Built directly rather than through the router, and the horizontal and vertical flags are
     * copied into the arguments when the fragment is created.
     */
    fun createMirrorFragment(): BaseFragment {
        val horizontal = abilityFlags.isHorizontal
        val vertical = abilityFlags.isVertical
        val mirrorFragment = MirrorFragment()
        val bundle = Bundle()
        bundle.putBoolean("Horizontal", horizontal)
        bundle.putBoolean("Vertical", vertical)
        mirrorFragment.arguments = bundle
        return mirrorFragment
    }

    /**
     * "talkMode" is the negation of abilityFlags.talkNot, and the remaining arguments pass
     * previewConfig fields through under the keys the talk route reads.
     */
    fun createTalkFragment(): BaseFragment {
        return ARouter.getInstance()
            .build("/talk/talk")
            .withBoolean("talkMode", !abilityFlags.talkNot)
            .withString("KI", previewConfig.token)
            .withString("did", previewConfig.prefix)
            .withString("cloudId", previewConfig.serialNumber)
            .withString("uid", previewConfig.userId)
            .withString("appUuid", previewConfig.deviceId)
            .withInt("channelNo", previewConfig.channelNo)
            .withString("channel", previewConfig.channelName)
            .withString("devStreamEncrypt", previewConfig.remark)
            .withString("chnStreamEncrypt", previewConfig.extraInfo)
            .navigation() as BaseFragment
    }
    /**
     * 启用镜像设置
     */
    fun enableMirror(enabled: Boolean, mirrorType: Boolean) {
        // The controller is lazy, so the first call here is what creates it.
        val controller = mirrorController
        val did = previewConfig.prefix
        // Disposes the get and set requests still held from an earlier call, so a late result from
        // them cannot overwrite the state for this change.
        controller.disposeIfNotDisposed(null)
        controller.disposeIfNotDisposed(controller.getRequest)
        controller.disposeIfNotDisposed(controller.setRequest)
        // Observers see Loading before either branch runs, so the UI shows progress whether a
        // fetch is needed or not.
        controller.mirrorLiveData.value = Loading
        // With no cached mirror data the setting has to be read before it can be changed; once
        // data is cached, one step is enough.
        if (controller.mirrorData == null) {
            // Load the current mirror setting first; the consumer applies the change afterwards
            controller.getRequest = MirrorApi().getMirror(did)
                .subscribe(
                    MirrorFetchConsumer(controller, did, enabled, mirrorType),
                    MirrorErrorNotifyConsumer(controller)
                )
        } else {
            // Cached data exists, so the controller changes the setting straight away with no
            // fetch.
            controller.setMirrorEnable(did, enabled, mirrorType)
        }
    }


    /**
     * 启用警报记录设置请求
     */
    fun enableSirenAlarm(enabled: Boolean) {
        // Follows the same order as enableMirror: dispose the earlier requests, post Loading, then
        // fetch or set.
        val controller = sirenAlarmController
        val did = previewConfig.prefix
        controller.disposeIfNotDisposed(null)
        controller.disposeIfNotDisposed(controller.getRequest)
        controller.disposeIfNotDisposed(controller.setRequest)
        controller.sirenAlarmLiveData.value = Loading
        // CoreManager.instance is force-unwrapped, so this branch needs the core manager to exist
        // before the first siren change.
        if (controller.sirenAlarmData == null) {
            // Load the current siren alarm setting first; the consumer applies the change afterwards
            controller.getRequest = CoreManager.instance!!.sirenAlarmApi.getSirenAlarm(did)
                .subscribe(
                    SirenAlarmFetchConsumer(controller, enabled, did),
                    SirenAlarmErrorMessageConsumer(controller)
                )
        } else {
            // The cached siren data is reused, so only the set request is sent.
            controller.setSirenAlarmEnable(did, enabled)
        }
    }

    // live view host (IpcPreviewActivity, IpcCtrlFragment)
    var isNavigatingAway = false
    val isDownloading by lazy { MutableLiveData(false) }
    val frameVisible by lazy { MutableLiveData(false) }
    val tabVisibleLiveData by lazy { MutableLiveData<Boolean>() }
    var playbackMode = false
    /**
     * The holder stays the same object while its player field is swapped, so code that keeps a
     * reference to the holder always reaches the current player.
     */
    val playerHolder = PlayerHolder()
    val pausedState by lazy { MutableLiveData(false) }
    val recordInvalid by lazy { MutableLiveData(false) }
    val currentTime by lazy { MutableLiveData<Long>() }
    val busy by lazy { MutableLiveData(false) }
    val popupVisible by lazy { MutableLiveData(false) }
    /**
     * Only this method sets playbackMode, and nothing in this class sets it back to false.
     */
    fun initPlayback() {
        playbackMode = true
    }
    /**
     * Unlike onlineLiveData, this one has no default, so it stays null until it is first posted.
     */
    val online by lazy { MutableLiveData<Boolean>() }
    val upgradeGradeLive by lazy { MutableLiveData<Int>() }
    val spotlight by lazy { MutableLiveData(false) }
    val rablight by lazy { MutableLiveData(false) }
    val siren by lazy { MutableLiveData(false) }
    val privacy by lazy { MutableLiveData(false) }
    val babyMode by lazy { MutableLiveData(false) }
    val disk by lazy { MutableLiveData<Boolean>() }
    val controlsVisible by lazy { MutableLiveData<Boolean>() }

    /** Talk button taps (an event each), toggling talk mode in the live view. */
    private val talkStateLiveData by lazy { MutableLiveData<ValueHolder<Unit>>() }
    /**
     * Returns the private holder in mutable form, so both the talk button and its observers use
     * the same object.
     */
    fun talkState(): MutableLiveData<ValueHolder<Unit>> = talkStateLiveData

    class PlayerHolder {
        @JvmField var player: app.player.RemotePlayer? = null
    }

    /** Playback is offered to the owner, and to a shared user with the playback right (bit 2). */
    fun checkPlayback(): Boolean = isNotInitialized || (previewConfig.index and 2) != 0

    /** Advanced abilities (mirror, privacy, baby mode) are the owner's. */
    fun isAdvancedAbility(): Boolean = isNotInitialized

    /** PTZ and panorama need the PTZ right (bit 16) on a shared device. */
    fun isPanoramaOrPtz(): Boolean = isNotInitialized || (previewConfig.index and 16) != 0
}
