/*
 * Runs a live camera preview: it creates a PreviewPlayer and an RSSurfaceView inside
 * fun_content_fl, and links many LiveData sources and named bus channels to observer and listener
 * objects that are each built with this fragment. Shared state lives in IpcActivityViewModel,
 * which is scoped to the activity and holds the player, preview mode and feature controllers,
 * while IpcPreviewViewModel holds this fragment's UI flags and more-menu items. onViewCreated
 * registers every observer, copies player state with syncPlayerState and queues
 * PreviewLaunchRunnable after 50 ms. Orientation drives the layout: onConfigurationChanged resizes
 * the surface, switches the status bar and back interception, and in landscape posts the current
 * PreviewMode again.
 */
package com.client.ipc.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.client.ipc.R
import com.client.ipc.adapter.MoreCtrlAdapter
import com.client.ipc.databinding.FragmentIpcPreviewBinding
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.IpcPreviewViewModel
import com.module.base.BaseFragment
import com.module.base.EventObserver
import com.module.core.bean.param.preview.PtzControlResponseData
import com.module.videoplayer.RSSurfaceView
import com.tencent.mars.xlog.Log
import app.core.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import app.livebus.BusFactory
import app.ipc.videoline.rx.PreviewMode
import app.alarm.type.MoreCtrlItem
import app.alarm.type.RecordEventData
import app.ipc.listener.AbilityUpdateObserver
import app.ipc.listener.AutoHideRunnable
import app.ipc.listener.BabyModeObserver
import app.ipc.listener.BabyModeObserver3
import app.ipc.listener.PreviewExitClickListener
import app.ipc.listener.FullScreenAction
import app.ipc.listener.IpcPreviewObserver
import app.ipc.listener.BabyModeDialogAction
import app.ipc.listener.PreviewResetRegistrar
import app.ipc.listener.PreviewStateObserverRegistrar
import app.ipc.listener.CloseLiveTalkObserver
import app.ipc.listener.ConnectedStateObserver
import app.ipc.listener.DeviceStateObserver
import app.ipc.listener.DeviceStatusObserver
import app.ipc.listener.ErrorStateObserver
import app.ipc.listener.FrameEventObserver
import app.ipc.listener.PreviewObserverRegistrar
import app.ipc.listener.LoadingStateObserver
import app.ipc.listener.MessageEventObserver
import app.ipc.listener.PreviewStateObserver3
import app.ipc.listener.PreviewStateObserver4
import app.ipc.listener.MoreClickListener
import app.ipc.listener.MuteStateObserver
import app.ipc.listener.PreviewStartObserverRegistrar
import app.ipc.listener.PlaybackObserver
import app.ipc.listener.PreviewPlayPauseObserver
import app.ipc.listener.PlayerStateObserver
import app.ipc.listener.PreviewLaunchRunnable
import app.ipc.listener.PreviewModeObserver
import app.ipc.listener.PreviewModeRunnable
import app.ipc.listener.PreviewMouseListener
import app.ipc.listener.PreviewRingLightObserver
import app.ipc.listener.PreviewSdCardObserver
import app.ipc.listener.PreviewTouchListener
import app.ipc.listener.PrivacyModeObserver
import app.ipc.listener.PtzStartObserver
import app.ipc.listener.PreviewToggleObserver
import app.ipc.listener.PtzObserverRegistrar
import app.ipc.listener.IpcPreviewStickyObserver
import app.ipc.listener.PreviewRecordObserver
import app.ipc.listener.SessionErrorObserver
import app.ipc.listener.PreviewShareClick
import app.ipc.listener.SirenAlarmObserver4
import app.ipc.listener.PreviewRablightObserver
import app.ipc.listener.SoundHolderObserver
import app.ipc.listener.SoundStateObserver
import app.ipc.listener.PreviewSpotlightObserver
import app.ipc.listener.TalkToggleObserver
import app.ipc.listener.PreviewSettingsClick
import app.ipc.listener.UpgradeDialogClickListener
import app.ipc.listener.UpgradeEventObserver
import app.ipc.listener.SirenAlarmObserver
import app.ipc.listener.PreviewStateObserver
import app.ipc.listener.WarningEventObserver
import app.util2.OrientationDetector
import app.base.session.ValueHolder
import app.common.util.ResultUtils
import app.dialog.message.MessageDialogBuilder
import app.player.PreviewPlayer
import app.player.surface.PlayerCallback
import app.json2.RecordMode
import io.reactivex.disposables.Disposable

/**
 * The base class is typed loosely, so dataBinding and viewModel are cast to
 * FragmentIpcPreviewBinding and IpcPreviewViewModel at each use; createViewModel and bindViewModel
 * supply exactly those types.
 */
class IpcPreviewFragment : BaseLiveFragment<ViewDataBinding, AndroidViewModel>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val tag = "IpcPreviewFragment"

    /**
     * isLandscape is a cached copy of ActivityUtils.isLandscape(). It is refreshed in
     * onViewCreated and onConfigurationChanged, and it gates the back callback and the
     * landscape-only steps.
     */
    var disposable: Disposable? = null
    var secondDisposable: Disposable? = null
    var isLandscape = false
    var backPressedCallback: OnBackPressedCallback? = null

    override fun getLayoutId(): Int = R.layout.fragment_ipc_preview

    var rsSurfaceView: RSSurfaceView? = null
    /**
     * Created once by buildMedia and never cleared here, so it outlives view recreation, while
     * rsSurfaceView is rebuilt for each view.
     */
    var baseSession: PreviewPlayer? = null
    /**
     * Once true, showUpgradeDialog shows nothing more; nothing in this class sets it back to
     * false.
     */
    var flagSet = false
    var popupWindow: PopupWindow? = null
    var moreCtrlAdapter: MoreCtrlAdapter? = null
    var isLiveRecord = false
    var isEdgeReached = false
    var exitingFullScreen = false
    var isFullScreen = false
    /** Set while the manual-alarm dialog shows; PreviewFlagResetter clears it when the dialog closes. */
    var alarmDialogShown = false

    val orientationDetector by lazy { OrientationDetector() }
    /**
     * Stored by buildMedia. The player receives it only when the player is first created, so later
     * changes do not reach an existing player.
     */
    var streamType = "sub stream"

    val activityViewModel by activityViewModels<IpcActivityViewModel>()
    /**
     * Reset to false in onViewCreated and onConfigurationChanged; while it is false, onPause
     * resets the player's surface mode.
     */
    var keepPlaying = false

    /**
     * One shared instance, so removeCallbacks in onPause and resetHideTimer cancels exactly the
     * pending auto-hide.
     */
    val hideRunnable: Runnable = AutoHideRunnable(this)

    override fun createViewModel(): AndroidViewModel =
        ViewModelProvider(this).get(IpcPreviewViewModel::class.java)

    override fun bindViewModel() {
        (dataBinding as FragmentIpcPreviewBinding).setViewModel(viewModel as IpcPreviewViewModel)
        (dataBinding as FragmentIpcPreviewBinding).lifecycleOwner = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = dataBinding as FragmentIpcPreviewBinding

        // 初始化设备信息
        (viewModel as IpcPreviewViewModel).apply {
            // The device id comes from previewConfig.prefix, and the channel number is stored as
            // its decimal string, for example channelNo 3 gives "3".
            deviceId = activityViewModel.previewConfig.prefix
            channelId = activityViewModel.previewConfig.channelNo.toString()
            captureType = 0

            videoLooper = activityViewModel.spotlightController
            babyModeController = activityViewModel.babyModeController
            playSession = activityViewModel.privacyModeController
            activityViewModel.sirenAlarmController

            // hasAuthority tracks the landscape flag here and in onConfigurationChanged.
            hasAuthority.value = ActivityUtils.isLandscape()
            // alarmEvents drives FullScreenAction through EventObserver; the landscape back
            // handler below posts ValueHolder(false) into this same LiveData.
            alarmEvents.observe(viewLifecycleOwner, EventObserver(FullScreenAction(this@IpcPreviewFragment)))
        }

        setStatusBarVisibility(checkLandscape())

        // In fun_content_fl, a PTZ panel is removed only on phones; the two calls after it then
        // clear whatever is still in fun_content_fl and lullaby_content_fl.
        val ptz = childFragmentManager.findFragmentById(R.id.fun_content_fl)
        if (ptz != null && ptz is PTZCtrlFragment && ActivityUtils.isPhone()) {
            childFragmentManager.beginTransaction().remove(ptz).commitAllowingStateLoss()
        }
        removeFunFragment()
        removeLullabyFragment()
        // 绑定 LiveData 到 Fragment Lifecycle
        binding.lifecycleOwner = viewLifecycleOwner

        val model = viewModel as IpcPreviewViewModel

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again on the next onViewCreated.
        activityViewModel.onlineLiveData.observe(viewLifecycleOwner, DeviceStateObserver(this))
        activityViewModel.loadingLiveData.observe(viewLifecycleOwner, LoadingStateObserver(this))
        activityViewModel.spotlightController.spotlightLiveData.observe(viewLifecycleOwner, PreviewSpotlightObserver(this))
        activityViewModel.deviceStatus().observe(viewLifecycleOwner, DeviceStatusObserver(this))
        activityViewModel.babyModeController.babyModeLiveData.observe(viewLifecycleOwner, BabyModeObserver(this))
        activityViewModel.babyMode.observe(viewLifecycleOwner, BabyModeObserver3(this))
        model.upgradeEvents.value.observe(viewLifecycleOwner, EventObserver(UpgradeEventObserver(this)))
        activityViewModel.privacyModeController.privacyModeLiveData.observe(viewLifecycleOwner, PrivacyModeObserver(this))
        activityViewModel.isMutedLiveData.observe(viewLifecycleOwner, SoundHolderObserver(this))
        activityViewModel.mirrorController.mirrorLiveData.observe(viewLifecycleOwner, PlaybackObserver(this))
        activityViewModel.errorMessageLiveData.observe(viewLifecycleOwner, ErrorStateObserver(this))
        activityViewModel.sirenAlarmController.sirenAlarmLiveData.observe(viewLifecycleOwner, SirenAlarmObserver(this))
        activityViewModel.isLightLiveData.observe(viewLifecycleOwner, PreviewRingLightObserver(this))
        activityViewModel.redBlueLightController.redBlueLightLiveData.observe(viewLifecycleOwner, PreviewRablightObserver(this))
        activityViewModel.abilityUpdates().observe(viewLifecycleOwner, AbilityUpdateObserver(this))
        activityViewModel.isSirenLiveData.observe(viewLifecycleOwner, SirenAlarmObserver4(this))
        activityViewModel.sdCardState().observe(viewLifecycleOwner, PreviewSdCardObserver(this))
        model.loadingState.observe(viewLifecycleOwner, PlayerStateObserver(this))
        activityViewModel.previewModeLiveData.observe(viewLifecycleOwner, PreviewModeObserver(this))
        model.remoteLooper.observe(viewLifecycleOwner, FrameEventObserver(this))
        model.recordingState.observe(viewLifecycleOwner, PreviewRecordObserver(this))
        model.captureResultState.observe(viewLifecycleOwner, EventObserver(BabyModeDialogAction(this)))

        BusFactory.getBus("close_live_fun", Unit::class.java)
            .observeSticky(viewLifecycleOwner, PreviewResetRegistrar(this))
        BusFactory.createBus("PreviewEvent", "captureEvent", String::class.java, false)
            .observeSticky(viewLifecycleOwner, IpcPreviewObserver(this))
        // This recordEvent subscription uses observe, while the other bus subscriptions here use
        // observeSticky.
        BusFactory.createBus("PreviewEvent", "recordEvent", RecordEventData::class.java, false)
            .observe(viewLifecycleOwner, IpcPreviewStickyObserver(this))

        model.mutedState.observe(viewLifecycleOwner, EventObserver(WarningEventObserver(this)))
        model.doorbellSession.observe(viewLifecycleOwner, EventObserver(SessionErrorObserver(this)))
        model.alarmMessages.observe(viewLifecycleOwner, EventObserver(MessageEventObserver(this)))
        activityViewModel.talkState().observe(viewLifecycleOwner, TalkToggleObserver(this))

        BusFactory.getBus("liveRecord", Boolean::class.java)
            .observeSticky(viewLifecycleOwner, PreviewObserverRegistrar(this))

        BusFactory.getBus("closeLiveSound", Unit::class.java)
            .observeSticky(viewLifecycleOwner, PreviewStateObserverRegistrar(this))

        BusFactory.getBus("openLiveSound", Unit::class.java)
            .observeSticky(viewLifecycleOwner, PreviewStartObserverRegistrar(this))

        BusFactory.getBus("closeLiveTalk", Unit::class.java)
            .observeSticky(viewLifecycleOwner, CloseLiveTalkObserver(this))

        BusFactory.getBus("ptz_operation_successful", PtzControlResponseData::class.java)
            .observeSticky(viewLifecycleOwner, PtzObserverRegistrar(this))

        BusFactory.getBus("ptz_operation_start", Boolean::class.java)
            .observeSticky(viewLifecycleOwner, PtzStartObserver(this))

        // This runs after the observers are attached, so the ptzState and voiceState values it
        // writes reach the observers registered above.
        syncPlayerState()

        updateEndText()

        val titleBar = binding.videoTitleBarLand
        titleBar.btnMore.setOnClickListener(MoreClickListener(this))

        if (activityViewModel.previewConfig.hideCloseButton) {
            titleBar.btnBack.visibility = View.GONE
        }
        titleBar.btnBack.setOnClickListener(PreviewExitClickListener(this))

        titleBar.btnShare.setOnClickListener(PreviewShareClick(this))

        titleBar.titleText.visibility =
            if (activityViewModel.hasTitle()) View.VISIBLE else View.GONE
        titleBar.titleText.setOnClickListener(PreviewSettingsClick(this))

        // talkState gets two observers, MuteStateObserver and SoundStateObserver, which both fire
        // on each change.
        model.playState.observe(viewLifecycleOwner, PreviewPlayPauseObserver(this))
        model.connectedState.observe(viewLifecycleOwner, ConnectedStateObserver(this))
        model.voiceState.observe(viewLifecycleOwner, PreviewStateObserver(this))
        model.ptzState.observe(viewLifecycleOwner, PreviewToggleObserver(this))
        model.talkState.observe(viewLifecycleOwner, MuteStateObserver(this))
        model.micState.observe(viewLifecycleOwner, PreviewStateObserver3(this))
        model.mirrorState.observe(viewLifecycleOwner, PreviewStateObserver4(this))
        model.talkState.observe(viewLifecycleOwner, SoundStateObserver(this))

        isLandscape = ActivityUtils.isLandscape()
        keepPlaying = false // 重置保持播放标志

        // View.postDelayed queues the runnable on funContentFl, so it runs at least 50 ms after
        // onViewCreated returns, and only while the view is attached.
        binding.funContentFl.postDelayed(PreviewLaunchRunnable(this), 50)

        val callback = registerBackHandler {
            Log.d(tag, "handleOnBackPressed")
            (viewModel as IpcPreviewViewModel).alarmEvents.value = ValueHolder(false)
        }
        // Back is intercepted only in landscape, where it posts Event(false) to alarmEvents
        // for FullScreenAction. In portrait the default back handling applies.
        callback.isEnabled = isLandscape
        // The callback is kept so onConfigurationChanged can turn interception on and off as the
        // orientation changes.
        backPressedCallback = callback
        Log.e(
            tag,
            "backPressedCallback.enabled: ${backPressedCallback?.isEnabled}"
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = ActivityUtils.isLandscape()
        keepPlaying = false

        (viewModel as IpcPreviewViewModel).apply {
            hasAuthority.value = isLandscape
            activeState.value = true
        }
        // The existing surface is resized in place from getSurfaceSize; if buildMedia has not yet
        // made a surface, only the state updates below run.
        val currentSurface = rsSurfaceView
        if (currentSurface != null) {
            val params = currentSurface.layoutParams
            getSurfaceSize().also {
                params.width = it[0]
                params.height = it[1]
            }
            currentSurface.layoutParams = params
        }

        syncPlayerState()
        resetHideTimer()
        setStatusBarVisibility(isLandscape)
        backPressedCallback?.isEnabled = isLandscape
        updateEndText()
        // In landscape the current mode is applied again through a post on videoContainerFl, so it
        // runs after this callback returns. In portrait the panels are removed, but
        // previewModeLiveData keeps its value.
        if (isLandscape) {
            activityViewModel.previewModeLiveData.value?.let {
                (dataBinding as FragmentIpcPreviewBinding).videoContainerFl.post(PreviewModeRunnable(this, it))
            }
        } else {
            removeFunFragment()
            removeLullabyFragment()
        }
    }

    fun updateEndText() {
        (dataBinding as FragmentIpcPreviewBinding).videoTitleBarLand.endText.text =
            activityViewModel.previewConfig.channelName
    }

    /**
     * The auto-hide timer is cancelled here and restarted in onResume.
     */
    override fun onPause() {
        super.onPause()
        (dataBinding as FragmentIpcPreviewBinding).funContentFl.removeCallbacks(hideRunnable)
        if (!keepPlaying) {
            baseSession?.resetSurfaceMode()
        }
    }

    /**
     * Playback restarts only when baseSession exists, its isPaused flag is false, and the copy of
     * playerState.stopping made by syncPlayerState is false.
     */
    override fun onResume() {
        super.onResume()
        resetHideTimer()
        if (!(viewModel as IpcPreviewViewModel).streamStopping) {
            baseSession?.let {
                if (!it.isPaused) {
                    it.tryStartPlayback()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The player is detached from the holder before the surface reference is dropped, so the old
     * surface no longer calls the player and the next buildMedia makes a fresh surface. Because
     * orientationDetector is lazy, reading it here creates it if it was never used.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val surfaceHolder = rsSurfaceView?.holder
        if (surfaceHolder != null) {
            baseSession?.let { surfaceHolder.removeCallback(it) }
        }
        rsSurfaceView = null
        orientationDetector.stopListening()
    }

    fun updateMode(mode: PreviewMode) {
        // Leaving any mode other than TALK clears the activity talking flag, and only when it is
        // currently true, so its observers are not notified again with the same value.
        if (mode != PreviewMode.TALK && activityViewModel.isTalkingLiveData.value == true) {
            activityViewModel.isTalkingLiveData.value = false
        }

        val model = viewModel as IpcPreviewViewModel
        // Dispatch on the mode's ordinal: 1 is talk, 3 is PTZ control
        when (mode.ordinal) {
            // Ordinal 0 clears both panel containers and sets talk, mic and frame state to false.
            0 -> {
                removeFunFragment()
                removeLullabyFragment()
                model.talkState.setValue(false)
                model.micState.setValue(false)
                model.frameState.value = false
            }

            1 -> {
                replaceFunContent(activityViewModel.createTalkFragment())
                activityViewModel.isTalkingLiveData.value = true
                model.talkState.setValue(true)
                model.micState.setValue(false)
            }

            // Ordinal 2 only swaps the panel in fun_content_fl and leaves talk and mic state
            // unchanged.
            2 -> {
                replaceFunContent(activityViewModel.createMirrorFragment())
            }

            3 -> {
                val ctrl = PTZCtrlFragment()
                val result = Bundle()
                result.putString("did", activityViewModel.previewConfig.prefix)
                // The PTZ panel gets the device id (prefix) under "did" and is always told it is
                // not vertical.
                result.putBoolean("isVerticalScreen", false)
                ctrl.arguments = result
                replaceFunContent(ctrl)
                model.talkState.setValue(false)
                model.micState.setValue(true)
            }

            // Ordinal 5 puts its panel in lullaby_content_fl instead of fun_content_fl and sets
            // frameState to true. Ordinal 4 and any others reach the empty else branch and change
            // nothing beyond the talking flag above.
            5 -> {
                removeFunFragment()
                model.frameState.value = true
                val fragment = activityViewModel.createLullabyFragment()
                childFragmentManager.beginTransaction()
                    .replace(R.id.lullaby_content_fl, fragment)
                    .commitNowAllowingStateLoss()
            }

            else -> {}
        }
    }

    /**
     * Makes the player at most once per fragment instance and the surface at most once per view,
     * so repeated calls only refresh the view-model links and voiceState.
     */
    fun buildMedia(type: String) {
        streamType = type
        // 视频播放器
        if (baseSession == null) {
            // The live id is built from RecordMode.Live and the user id with 0; the player takes
            // it along with the device prefix, token and the chosen stream type.
            val url = ResultUtils.buildMsgId(
                RecordMode.Live,
                activityViewModel.previewConfig.userId,
                0
            )
            val player = PreviewPlayer(
                activityViewModel.previewConfig.userId,
                activityViewModel.previewConfig.prefix,
                activityViewModel.previewConfig.token,
                url,
                0,
                streamType
            )
            baseSession = player
            // The view model is registered as the player's callback, so it must implement
            // PlayerCallback.
            player.addCallback(viewModel as PlayerCallback)
        }

        (viewModel as IpcPreviewViewModel).playerToken = baseSession
        // Publishing the player on the activity's playerState is what lets syncPlayerState and
        // later fragments read its stream state.
        activityViewModel.playerState.player = baseSession
        if (rsSurfaceView == null) {
            val surface = RSSurfaceView(requireContext(), null)
            rsSurfaceView = surface
            // The player is the surface holder's callback, and onDestroyView removes it.
            surface.holder.addCallback(baseSession!!)
            surface.setOnTouchListener(PreviewTouchListener(this))
            surface.setTransformCallback(PreviewMouseListener(this))
            if (rsSurfaceView != null) {
                val size = getSurfaceSize()
                // The surface is inserted at child index 0 of funContentFl, below its other
                // children.
                val params = FrameLayout.LayoutParams(size[0], size[1])
                (dataBinding as FragmentIpcPreviewBinding).funContentFl
                    .addView(rsSurfaceView, 0, params)
            }
        }

        (viewModel as IpcPreviewViewModel).voiceState.value =
            activityViewModel.playerState.player?.streamState?.sessionId == "main stream"
    }

    /**
     * Returns [width, height] as layout params values. -1 is MATCH_PARENT, so in landscape the
     * surface fills both axes. In portrait it fills the width and takes the height that
     * ResultUtils.getVideoHeight gives for 2 and the screen width.
     */
    fun getSurfaceSize(): Array<Int> {
        return arrayOf(
            -1,
            if (ActivityUtils.isLandscape()) {
                -1
            } else {
                ResultUtils.getVideoHeight(2, ActivityUtils.getScreenWidth())
            })
    }

    /**
     * commitNowAllowingStateLoss applies the swap at once, so a following findFragmentById sees
     * the new panel, and it does not throw after state is saved.
     */
    fun replaceFunContent(fragment: BaseFragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fun_content_fl, fragment)
            .commitNowAllowingStateLoss()
    }

    /**
     * This reads the fragment's own resources configuration, while the rest of the class uses
     * ActivityUtils.isLandscape().
     */
    fun checkLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun setStatusBarVisibility(landscape: Boolean) {
        // This is skipped when the fragment is not attached to an activity.
        val activity = activity ?: return
        // In landscape the status bar is hidden both through BarUtils and through the insets
        // controller, and the translucent-status flag is cleared. In portrait only BarUtils is
        // asked to show it again.
        if (landscape) {
            BarUtils.setStatusBarVisibility(activity, false)
            Log.e(tag, "set status bar visibility: false")
            ViewCompat.getWindowInsetsController(activity.window.decorView)
                ?.hide(WindowInsetsCompat.Type.statusBars())
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            BarUtils.setStatusBarVisibility(activity, true)
            Log.e(tag, "set status bar visibility: true")
        }
    }

    fun showPopupWindow() {
        val model = viewModel as IpcPreviewViewModel
        // This does nothing if no popup was created. The x offset is model.popupX and the y
        // offset is model.popupY.
        popupWindow?.showAtLocation(
            (dataBinding as FragmentIpcPreviewBinding).videoTitleBarLand.btnMore,
            Gravity.START or Gravity.TOP,
            model.popupX, model.popupY
        )
    }

    /**
     * Rebuilds the more-menu from scratch: selectedModes and modeMap are cleared, then filled in
     * the fixed order Mirror, rablight, Alarm, Lullaby, skipping any feature whose ability flag is
     * off. isLightLiveData must hold a value and moreCtrlAdapter must be set, or the non-null
     * assertions throw.
     */
    fun buildMoreCtrlItems() {
        val model = viewModel as IpcPreviewViewModel
        val alarmOn = model.isLocked
        val mirrorOn = activityViewModel.previewModeLiveData.value == PreviewMode.MIRROR
        val rablightOn = activityViewModel.isLightLiveData.value!!
        val ability = activityViewModel.abilityFlags
        val alarmInvalid = model.isBabyModeOn
        val list = model.selectedModes
        val map = model.modeMap
        list.clear()
        map.clear()
        // Each item's id string is also its modeMap key; notifyAlarmStatus looks up "Alarm" by
        // that key.
        if (ability.mirror) {
            val title = ActivityUtils.getString(R.string.ipc_mirror)
            val item = MoreCtrlItem(
                "Mirror", title,
                R.drawable.ipc_ic_mirror_land,
                R.drawable.ipc_ic_mirror_land_on,
                R.drawable.ipc_ic_mirror_land_invalid,
                mirrorOn, false
            )
            list.add(item)
            map["Mirror"] = item
        }
        if (ability.rablight) {
            val title = ActivityUtils.getString(R.string.ipc_rablight)
            val item = MoreCtrlItem(
                "rablight", title,
                R.drawable.ic_rablight,
                R.drawable.ic_rablight_on,
                R.drawable.ic_rablight_invalid,
                rablightOn, false
            )
            list.add(item)
            map["rablight"] = item
        }
        if (ability.alarm) {
            val title = ActivityUtils.getString(R.string.ipc_alarm)
            // Only the Alarm item can be shown as invalid, which happens when isBabyModeOn is
            // true; its checked state comes from isLocked.
            val item = MoreCtrlItem(
                "Alarm", title,
                R.drawable.ipc_ic_alarm_land,
                R.drawable.ipc_ic_alarm_land_on,
                R.drawable.ipc_ic_alarm_land_invalid,
                alarmOn, alarmInvalid
            )
            list.add(item)
            map["Alarm"] = item
        }
        if (ability.lullaby) {
            val title = ActivityUtils.getString(R.string.ipc_lullaby)
            // Lullaby always starts unchecked and valid.
            val item = MoreCtrlItem(
                "Lullaby", title,
                R.drawable.ipc_ic_lullaby_land,
                R.drawable.ipc_ic_lullaby_land_on,
                R.drawable.ipc_ic_lullaby_land_invalid,
                false, false
            )
            list.add(item)
            map["Lullaby"] = item
        }
        moreCtrlAdapter!!.setList(model.selectedModes)
    }

    /**
     * Copies the shared player's stream state into this view model. With no player, looping is
     * null, so ptzState becomes null, and voiceState becomes false because the session id is not
     * "main stream".
     */
    fun syncPlayerState() {
        val model = viewModel as IpcPreviewViewModel
        val looping = activityViewModel.playerState.player?.streamState?.looping
        val currentState = model.ptzState.value

        // ptzState is written only when it differs, because setValue would otherwise notify
        // PreviewToggleObserver with the same value again.
        if (currentState != looping) {
            model.ptzState.value = looping
        }

        val voiceActive = activityViewModel.playerState.player?.streamState?.sessionId == "main stream"
        model.voiceState.value = voiceActive

        // streamStopping is the flag onResume checks before restarting playback.
        model.streamStopping = activityViewModel.playerState.stopping
        model.isAutoRetry = activityViewModel.playerState.autoRetry
    }

    fun showUpgradeDialog(isUpgrading: Boolean) {
        if (!flagSet) {
            val dialog = MessageDialogBuilder(requireContext(), Gravity.CENTER)
            dialog.create()
            // false selects the localized upgrade-failed tip, and true selects a fixed literal
            // message.
            dialog.setMessage(if (!isUpgrading) getString(R.string.ipc_upgrade_failed_tip) else "device is upgrading!")
            dialog.setPositiveButton(
                R.string.dialog_got_it,
                listener = UpgradeDialogClickListener(this)
            )
            // Because the dialog cannot be cancelled, back and outside touches do not close it;
            // only the positive button, handled by UpgradeDialogClickListener, dismisses it.
            dialog.setCancelable(false)
            dialog.show()
            flagSet = true
        }
    }

    fun notifyAlarmStatus(enabled: Boolean) {
        Log.d(tag, "notifyAlarmStatus, status: $enabled")

        val model = viewModel as IpcPreviewViewModel
        // Does nothing, and leaves isLocked unchanged, until buildMoreCtrlItems has added an Alarm
        // item. It changes only the item's checked field and does not tell moreCtrlAdapter to
        // redraw.
        model.modeMap["Alarm"]?.apply {
            checked = enabled
            model.isLocked = enabled
        }
    }

    /**
     * Removing the pending runnable before posting keeps at most one auto-hide queued, so each
     * call restarts the full 5000 ms delay.
     */
    fun resetHideTimer() {
        (dataBinding as FragmentIpcPreviewBinding).funContentFl.removeCallbacks(hideRunnable)
        (dataBinding as FragmentIpcPreviewBinding).funContentFl.postDelayed(hideRunnable, 5000)
    }

    /**
     * Removal commits at once, so a replace or findFragmentById right after it sees an empty
     * container; nothing happens when the container is already empty.
     */
    fun removeFunFragment() {
        childFragmentManager.findFragmentById(R.id.fun_content_fl)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
    }

    fun removeLullabyFragment() {
        childFragmentManager.findFragmentById(R.id.lullaby_content_fl)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
    }

    /**
     * NONE is written only on a change, so PreviewModeObserver is not notified again with the same
     * value.
     */
    fun resetMode() {
        if (activityViewModel.previewModeLiveData.value != PreviewMode.NONE) {
            activityViewModel.previewModeLiveData.value = PreviewMode.NONE
        }
    }
}
