/*
 * Hosts remote video playback for the device in the shared activity view model's preview config,
 * with a portrait layout and a full-screen landscape layout. onViewCreated copies that config into
 * the fragment's own view model and calls initPlayback on the activity model. It then registers
 * LiveData and bus observers, each a listener object constructed with this fragment. Each
 * orientation change reruns the same layout, status-bar, record-state and auto-hide steps. While
 * the player is paused, its surface callback is detached in onStop and reattached in onResume, and
 * the pending hide task is cancelled in onPause.
 */
package com.client.ipc.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.core.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.client.ipc.R
import com.client.ipc.databinding.FragmentIpcPlaybackBinding
import app.ipc.listener.DownloadSelectObserver
import app.ipc.listener.PlaybackClickListener
import app.ipc.listener.PlaybackExitClick
import app.ipc.listener.PlaybackFilterObserver
import app.ipc.listener.PlaybackIconObserver
import app.ipc.listener.PlaybackInputObserver
import app.ipc.listener.PlaybackNoopRunnable
import app.ipc.listener.PlaybackNullableObserver
import app.ipc.listener.PlaybackOfflineObserver
import app.ipc.listener.PlaybackOrientationHandler
import app.ipc.listener.PlaybackPlayObserver
import app.ipc.listener.PlaybackPlayObserver2
import app.ipc.listener.PlaybackProgressObserver
import app.ipc.listener.PlaybackReadyObserver
import app.ipc.listener.PlaybackRecordObserver
import app.ipc.listener.PlaybackRecordRegistrar
import app.ipc.listener.PlaybackResetClick
import app.ipc.listener.PlaybackResetTask
import app.ipc.listener.PlaybackSettingsClick2
import app.ipc.listener.PlaybackShareClick
import app.ipc.listener.PlaybackSoundObserver
import app.ipc.listener.PlaybackStateObserver
import app.ipc.listener.PlaybackStateObserverRegistrar
import app.ipc.listener.PlaybackStickyRegistrar
import app.ipc.listener.PlaybackStopObserver
import app.ipc.listener.PlaybackTextObserver
import app.ipc.listener.PlaybackTimeObserver
import app.ipc.listener.PlaybackTipRegistrar
import app.ipc.listener.PlaybackTouchListener
import app.alarm.type.RecordEventData
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.IpcPlaybackViewModel
import app.livebus.BusFactory
import app.common.util.ResultUtils
import com.module.base.EventObserver
import app.base.session.ValueHolder
import app.player.RemotePlayer
import com.module.videoplayer.RSSurfaceView
import com.tencent.mars.xlog.Log

class IpcPlaybackFragment : BaseLiveFragment<FragmentIpcPlaybackBinding, IpcPlaybackViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val logTag = "IpcPlaybackFragment"
    val activityViewModel: IpcActivityViewModel by activityViewModels()
    /**
     * Nulled in onDestroyView, while onStop and onResume dereference it with !! whenever player is
     * non-null, so both must be set together.
     */
    @JvmField var surfaceView: RSSurfaceView? = null
    @JvmField var player: RemotePlayer? = null
    var backPressedCallback: OnBackPressedCallback? = null
    @JvmField var lastStartTime: String = ""
    @JvmField var duration: Long = DEFAULT_VALUE.toLong()
    @JvmField var speedList: List<List<String>>? = null

    /**
     * One shared instance, so removeCallbacks in scheduleHide and onPause can cancel exactly the
     * hide that was posted earlier.
     */
    val hideControlsTask = PlaybackResetTask(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_ipc_playback
    }

    override fun bindViewModel() {
        viewModel.activityViewModel = activityViewModel
        dataBinding.setPlaybackViewModel(viewModel)
        dataBinding.setActivityViewModel(activityViewModel)
    }

    override fun createViewModel(): IpcPlaybackViewModel {
        return ViewModelProvider(this).get(IpcPlaybackViewModel::class.java)
    }

    /**
     * The view model, status bar, back handling, surface size, record state, auto-hide timer and
     * title are all reset from the new orientation, and the controls are forced visible so the
     * user sees them right after rotating.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val landscape =
            ActivityUtils.isLandscape()
        viewModel.playing.value = landscape
        viewModel.controlVisible.value = true
        applyStatusBar(landscape)
        // Back presses are intercepted only in landscape; in portrait the callback is disabled and
        // back falls through to the default handling.
        backPressedCallback?.isEnabled = (landscape)
        updateSurfaceLayout()
        initRecordState()
        scheduleHide()
        refreshTitle()
        if (landscape) {
            val mode = activityViewModel.previewModeLiveData.value
            if (mode != null) {
                dataBinding.videoContainer.post(PlaybackNoopRunnable.INSTANCE)
            }
        } else {
            // Leaving landscape drops whatever child fragment sits in the function content area.
            val fragment =
                childFragmentManager.findFragmentById(R.id.fun_content_fl)
            if (fragment != null) {
                // The synchronous commit removes the fragment before this method returns, and
                // allowing state loss lets it run even if the state has already been saved.
                childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val player = player
        // Playback is stopped here only when the player reports paused; a player that is not
        // paused is left as is.
        if (player != null && player.isPaused) {
            player.stopPlayback()
        }
        activityViewModel.hasRecord.value = false
        surfaceView = null
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending auto-hide so it cannot fire while the fragment is paused; onResume
        // posts it again.
        dataBinding.controlsFrame.removeCallbacks(hideControlsTask)
    }

    override fun onResume() {
        super.onResume()
        scheduleHide()
        val playerHolder = player
        val isPaused = playerHolder?.isPaused
        val isShowLoad = activityViewModel.showDownloadView.value
        Log.d(
            logTag,
            "onResume  player is not null: " + (player != null) + ", playState: " + isPaused + ", showDownLoadView: " + isShowLoad
        )
        if (playerHolder == null) {
            return
        }
        // A null showDownloadView value does not match false, so the callback is reattached only
        // when the download view is known to be hidden.
        if (isPaused!! && isShowLoad == false) {
            // Assumes surfaceView is set whenever player is; this re-adds the callback
            // that onStop removed.
            surfaceView!!.holder.addCallback(playerHolder)
            viewModel.setPaused(false)
        }
    }

    /**
     * Mirrors onResume: a paused player loses its surface callback and the view model is marked
     * paused, which is the state onResume later checks.
     */
    override fun onStop() {
        super.onStop()
        val playerHolder = player
        if (playerHolder == null) {
            return
        }
        if (playerHolder.isPaused) {
            surfaceView!!.holder.removeCallback(playerHolder)
            viewModel.setPaused(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These copies must happen before initPlayback and before the observers below are
        // registered, so later callbacks see the device and channel fields.
        viewModel.uid = viewModel.activityViewModel.previewConfig.userId
        viewModel.deviceId = viewModel.activityViewModel.previewConfig.prefix
        viewModel.sourcePath = (viewModel.activityViewModel.previewConfig.serialNumber)
        viewModel.saveDir = (viewModel.activityViewModel.previewConfig.ipAddress)
        viewModel.channelIndex = (viewModel.activityViewModel.previewConfig.channelNo)
        viewModel.activityViewModel.initPlayback()
        viewModel.playing.setValue(
            ActivityUtils.isLandscape()
        )
        // Example: landscape with no selected date gives loading true; landscape with a date, or
        // portrait, gives false.
        viewModel.loading.setValue(
            ActivityUtils.isLandscape() && viewModel.activityViewModel.selectedDate.value.isNullOrEmpty()
        )
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so this matches the isLandscape checks used
        // elsewhere.
        applyStatusBar(resources.configuration.orientation == 2)

        dataBinding.controlsFrame.setOnTouchListener(PlaybackTouchListener(this@IpcPlaybackFragment))
        // Taps between the function bar's buttons stay on the bar, off the video under it.
        dataBinding.videoFunction.root.setOnClickListener(PlaybackClickListener.instance)

        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Registered against the view lifecycle, so it is removed when the view is destroyed.
        BusFactory.getBus("/usr/sub_usr_info", String::class.java).observe(viewLifecycleOwner, PlaybackStickyRegistrar(this))

        activityViewModel.isDownloading.observe(viewLifecycleOwner, PlaybackStopObserver(this))
        activityViewModel.hasRecord.observe(viewLifecycleOwner, PlaybackRecordObserver(this))

        activityViewModel.filterList.observe(viewLifecycleOwner, PlaybackFilterObserver(this))
        activityViewModel.onlineLiveData.observe(viewLifecycleOwner, PlaybackOfflineObserver(this))
        activityViewModel.selectedRecordLiveData.observe(viewLifecycleOwner, PlaybackProgressObserver(this))
        activityViewModel.timeTextLiveData.observe(viewLifecycleOwner, PlaybackInputObserver(this))
        viewModel.busyState.observe(viewLifecycleOwner, PlaybackPlayObserver(this))
        activityViewModel.isPlayingLiveData.observe(viewLifecycleOwner, PlaybackIconObserver(this))
        viewModel.pauseState.observe(viewLifecycleOwner, PlaybackPlayObserver2(this))

        viewModel.soundEnabled.observe(viewLifecycleOwner, PlaybackSoundObserver(this))
        viewModel.recordingState.observe(viewLifecycleOwner, PlaybackNullableObserver(this))

        activityViewModel.recordInvalid.observe(viewLifecycleOwner, PlaybackStateObserver(this))
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver(PlaybackOrientationHandler(this)))
        activityViewModel.currentTime.observe(viewLifecycleOwner, PlaybackTimeObserver(this))
        activityViewModel.isConnectedLiveData.observe(viewLifecycleOwner, PlaybackReadyObserver(this))
        activityViewModel.selectedDate.observe(viewLifecycleOwner, PlaybackTextObserver(this))
        // Tied to the fragment's own lifecycle rather than viewLifecycleOwner, unlike the other
        // observers, so it survives recreation of the view.
        BusFactory.createBus("PlaybackEvent", "captureEvent", String::class.java, false)
            .observeSticky(this, PlaybackStateObserverRegistrar(this))

        BusFactory.getBus("DownloadFilePage", Boolean::class.java)
            .observeSticky(viewLifecycleOwner, PlaybackTipRegistrar(this))

        BusFactory.createBus("PlaybackEvent", "recordEvent", RecordEventData::class.java, false)
            .observe(viewLifecycleOwner, PlaybackRecordRegistrar(this))

        activityViewModel.showDownloadView.observe(viewLifecycleOwner, DownloadSelectObserver(this))

        refreshTitle()

        val titleBar = dataBinding.titleBarLand
        titleBar.btnMore.setOnClickListener(PlaybackExitClick(this))
        if (activityViewModel.previewConfig.hideCloseButton) {
            titleBar.btnBack.visibility = View.GONE
        }
        titleBar.btnBack.setOnClickListener(PlaybackShareClick(this))
        titleBar.btnShare.setOnClickListener(PlaybackSettingsClick2(this))
        titleBar.titleText.setOnClickListener(PlaybackResetClick(this))
        updateSurfaceLayout()

        // Back in landscape posts ValueHolder(false) into eventLiveData, which reaches
        // PlaybackOrientationHandler through the EventObserver registered above.
        backPressedCallback = registerBackHandler {
            Log.e(logTag, "handleOnBackPressed")
            viewModel.eventLiveData.value = ValueHolder(false)
        }
        // Seeded from the current orientation; onConfigurationChanged keeps it updated afterwards.
        backPressedCallback!!.isEnabled = (
                ActivityUtils.isLandscape()
                )
        Log.e(logTag, "backPressedCallback.enabled: " + backPressedCallback?.isEnabled)
    }


    /** 计算播放器尺寸：横屏全屏 */
    fun getSurfaceSize(): Array<Int> {
        // -1 is the layout-params match-parent value: landscape fills both axes, while portrait
        // fills the width and takes its height from ResultUtils for the screen width.
        return arrayOf(-1, if (
                ActivityUtils.isLandscape()) -1 else ResultUtils.getVideoHeight(2, ActivityUtils.getScreenWidth()))
    }

    /** 从 PlayerHolder 同步录制状态 */
    fun initRecordState() {
        val recording = activityViewModel.playerHolder.player?.soundState?.started
        Log.d(logTag, "initRecordState recording: $recording")
        // LiveData notifies observers on every set, even with an equal value, so the write is
        // skipped when nothing changed; a null player yields null recording state.
        if (viewModel.recordingState.value != recording) {
            viewModel.recordingState.value = recording
        }
    }

    /** 启动/重置 5 秒自动隐藏 */
    fun scheduleHide() {
        // Removing before posting restarts the 5-second timer: a call at 0 s followed by another
        // at 3 s hides the controls at 8 s, not 5 s.
        dataBinding.controlsFrame.removeCallbacks(hideControlsTask)
        dataBinding.controlsFrame.postDelayed(hideControlsTask, 5000L)
    }

    /** 根据方向切换状态栏 */
    fun applyStatusBar(isLandscape: Boolean) {
        // Returns without changes when the fragment is detached from its activity.
        val act = activity ?: return
        if (isLandscape) {
            BarUtils.setStatusBarVisibility(act, false)
            Log.e(logTag, "set status bar visibility: false")
        } else {
            BarUtils.setStatusBarVisibility(act, true)
            Log.e(logTag, "set status bar visibility: true")
        }
    }

    /** 切换控制条显隐 */
    fun toggleControls() {
        // The timer is restarted only when the controls go from hidden to shown.
        if (viewModel.controlVisible.value == false) scheduleHide()
        // Flips the flag, with null treated as hidden: null becomes true, true becomes false and
        // false becomes true; a null value does not restart the timer.
        viewModel.controlVisible.value = viewModel.controlVisible.value != true
        activityViewModel.popupVisible.value = false
    }

    /** 标题设置 */
    fun refreshTitle() {
        dataBinding.titleBarLand.endText.text = (activityViewModel.previewConfig.ipAddress)
    }

    /** 调整 SurfaceView 尺寸与控制条位置 */
    fun updateSurfaceLayout() {
        // Skipped while no surface view is attached, for example after onDestroyView.
        surfaceView?.let {
            val lp = it.layoutParams
            val (w, h) = getSurfaceSize()
            lp.width = w; lp.height = h
            it.layoutParams = lp
        }
        // The new set holds only the seek bar's constraints, which are cleared and rebuilt for the
        // current orientation.
        val set = ConstraintSet()
        set.clear(R.id.video_seek_bar)
        set.constrainWidth(R.id.video_seek_bar, -1)
        // In landscape the seek bar sits directly above the playback function bar; in portrait it
        // is pinned to the bottom of the parent view.
        if (
            ActivityUtils.isLandscape()) {
            set.connect(R.id.video_seek_bar, ConstraintSet.BOTTOM, R.id.playback_video_func_include, ConstraintSet.TOP, 0)
        } else {
            set.connect(R.id.video_seek_bar, ConstraintSet.BOTTOM, R.id.parent_view, ConstraintSet.BOTTOM, 0)
        }
        set.applyTo(dataBinding.rootConstraintLayout)
    }
}
