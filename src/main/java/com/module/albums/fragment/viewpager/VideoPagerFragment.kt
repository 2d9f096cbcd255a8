/*
 * Shows one local video as a pager page: a cover image from the "file_path" argument and, on
 * demand, a LocalPlayer drawing into an RSSurfaceView inside the preview container. startPlayback
 * creates the player, replaces any surface, and reads the file's time range as JSON. It uses that
 * range to seed VideoPagerViewModel with progress, duration and time labels, then starts its
 * timer. playerCallback feeds player events back into that view model. Orientation changes resize
 * the cover and surface and swap the seek bar drawable, and onDestroy passes the last play time to
 * the activity view model's title.
 */
package com.module.albums.fragment.viewpager

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.livebus.BusFactory
import app.albums.model.VideoFileTime
import app.albums.viewpager.CloseSoundAction
import app.albums.viewpager.MouseTouchListener
import app.albums.viewpager.VideoPlayClickListener
import app.albums.viewpager.VideoSeekByTimeTask
import app.glide.generated.ImageLoader
import app.core.manager.CoreManager
import app.player.LocalPlayer
import app.player.surface.PlayerCallbackAdapter
import com.blankj.utilcode.util.ToastUtils
import com.module.albums.R
import com.module.albums.databinding.FragmentAblumsVideoPagerBinding
import com.module.albums.fragment.AlbumsBaseFragment
import com.module.albums.viewmodel.AlbumsActViewModel
import com.module.albums.viewmodel.VideoPagerViewModel
import com.module.videoplayer.RSSurfaceView
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import app.core.ActivityUtils
import app.common.util.ResultUtils
import com.google.gson.Gson
import java.util.Objects

/**
 * 视频轮播滑动界面
 */
class VideoPagerFragment : AlbumsBaseFragment() {

    /**
     * Created by startPlayback only while null, so one player serves every later playback of this
     * fragment. It is cleared in onDestroy.
     */
    var player: LocalPlayer? = null
    /**
     * Each startPlayback call replaces it with a new instance. When playback stops, it is removed
     * from binding.preview or hidden.
     */
    var surfaceView: RSSurfaceView? = null
    lateinit var binding: FragmentAblumsVideoPagerBinding
    val viewModel by viewModels<VideoPagerViewModel>()
    val activityViewModel: AlbumsActViewModel by activityViewModels()

    /**
     * Width is always MATCH_PARENT. Height is MATCH_PARENT in landscape and is otherwise computed
     * from the screen width by ResultUtils.getVideoHeight. It is recomputed on every read, so it
     * follows the current orientation.
     */
    val previewSize: Array<Int>
        get() {
            val isFullScreen = ActivityUtils.isLandscape()
            val width = ViewGroup.LayoutParams.MATCH_PARENT

            val height = if (isFullScreen) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ResultUtils.getVideoHeight(2, ActivityUtils.screenWidth())
            }

            return arrayOf(width, height)
        }

    var playerCallback: PlayerCallbackAdapter = object : PlayerCallbackAdapter() {

        // When the player's dispatcher reports muted, this opens sound on the native session and
        // skips a zero handle. The !! and requireNonNull throw NullPointerException if the core
        // manager or its play manager is missing.
        override fun onStarted() {
            val mPlayer = player
            if (mPlayer != null && mPlayer.dispatcher.muted) {
                val session = mPlayer.handle
                if (session != 0L) {
                    if (session == 0L) {
                        throw IllegalArgumentException("checkSession msg: openSound session is 0L, please check")
                    }
                    Objects.requireNonNull(CoreManager.instance!!.playManager)
                    Log.e("PlayFunctionManager", "openSound: $session")
                    JniHandler.rs_open_sound(session)
                }
            }
        }

        override fun setSurfaceReady(surfaceReady: Boolean) {
            viewModel.flagLiveData.value = surfaceReady
        }

        // Undoes what startPlayback set up. On API 24 and lower the surface is only hidden, and on
        // newer versions it is removed from the preview. The view model flags and timer are reset,
        // and sound is closed when the player is not muted.
        override fun onStopped() {
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N) {
                surfaceView?.visibility = View.GONE
            } else {
                binding.preview.removeView(surfaceView)
            }
            viewModel.run {
                visibleLiveData.value = false
                playingLiveData.value = false
                paused = false
                stopTimer()
            }

            player?.run {
                if (!dispatcher.muted) {
                    val session = this.handle
                    if (session != 0L) {
                        if (session == 0L) {
                            throw IllegalArgumentException("checkSession msg: closeSound session is 0L, please check")
                        }
                        Objects.requireNonNull(CoreManager.instance!!.playManager)
                        Log.e("PlayFunctionManager", "closeSound: $session")
                        JniHandler.rs_close_sound(session)
                    }
                }
            }

            // Allow paging in the view pager again once playback has stopped
            BusFactory.getBus("viewpager_touch_enable", Boolean::class.java).postValue(true)
        }

        // Only the "file play end" state is handled. It clears the time text and the activity
        // title, so onDestroy has no last play time to pass on.
        override fun onStateChanged(state: String) {
            if (state == "file play end") {
                viewModel.timeLiveData.value = ""
                activityViewModel.title = ""
            }
        }
    }

    /**
     * In landscape the cover fills its parent. In portrait it keeps full width and uses the same
     * height formula as previewSize, so the cover and the surface match.
     */
    fun updateCoverLayoutParams() {
        val isFullScreen = ActivityUtils.isLandscape()
        with(binding.albumsVideoCover) {
            when (isFullScreen) {
                true -> {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                else -> {
                    layoutParams.height = ResultUtils.getVideoHeight(2, ActivityUtils.screenWidth())
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            requestLayout()
        }
    }

    fun updateSeekBarDrawable() {
        val seekBar = binding.previewSeekbar.seekBar
        // The bounds are saved first and copied onto the new drawable, so it keeps the size and
        // position of the one it replaces.
        val bounds = seekBar.progressDrawable.bounds
        seekBar.progressDrawable = if (ActivityUtils.isLandscape()) {
            ContextCompat.getDrawable(requireContext(), R.drawable.albums_seekbar_land_drawable)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.albums_seekbar_drawable)
        }
        seekBar.progressDrawable.bounds = bounds
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("VideoPagerFragment", "onConfigurationChanged")
        // Landscape sets pausedLiveData to true and portrait sets it to false. onViewCreated
        // applies the same rule.
        viewModel.pausedLiveData.value = ActivityUtils.isLandscape()
        updateCoverLayoutParams()

        surfaceView?.apply {
            val size = previewSize
            layoutParams = layoutParams.apply {
                width = size[0]
                height = size[1]
            }
        }
        updateSeekBarDrawable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ablums_video_pager, container, false
        )
        // Binding the view model together with the view lifecycle owner lets the layout observe
        // its LiveData while the view exists.
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("VideoPagerFragment", "onDestroy")
        // While the activity is still loading, the time text is cleared first. The check below
        // then finds it empty and leaves the title blank.
        if (activityViewModel.isLoading) {
            viewModel.timeLiveData.value = ""
            activityViewModel.title = ""
        }

        // Otherwise the last play time becomes the activity title, but only while isFirstLoad is
        // true, which startPlayback sets.
        val lastPlayTime = viewModel.timeLiveData.value.orEmpty()
        if (lastPlayTime.isNotEmpty() && activityViewModel.isFirstLoad) {
            Log.d("VideoPagerFragment", "Update time is  = $lastPlayTime")
            activityViewModel.title = lastPlayTime
        }

        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("VideoPagerFragment", "onViewCreated")
        viewModel.pausedLiveData.value = ActivityUtils.isLandscape()
        updateCoverLayoutParams()

        // 图片预览
        arguments?.getString("file_path")?.let {
            ImageLoader.loadImage(requireContext(), it, binding.albumsVideoCover)
            Log.d("VideoPagerFragment", "mActViewModel.lastPlayTime = ${activityViewModel.title}")
            // Playback starts automatically only when the activity has everything selected and a
            // non-empty title. A seek task is then posted 100 ms later on the surface, and the ?.
            // call posts nothing while surfaceView is null.
            if (activityViewModel.isSelectAll && activityViewModel.title.isNotEmpty()) {
                startPlayback(it)
                surfaceView?.postDelayed(VideoSeekByTimeTask(this), 100)
            }

            // Tapping the play icon hands this fragment and the file path to
            // VideoPlayClickListener.
            binding.icon.setOnClickListener(VideoPlayClickListener(this, it))
        }

        // Each event on this bus, observed for the view's lifetime, runs CloseSoundAction for this
        // fragment.
        BusFactory.getBus("check_local_video_sound", Unit::class.java).observeSticky(viewLifecycleOwner) {
            changed(CloseSoundAction(this@VideoPagerFragment))
        }
        updateSeekBarDrawable()
    }

    companion object {
        const val PLACEHOLDER_INDEX = 0
    }

    fun startPlayback(filePath: String) {
        Objects.requireNonNull(CoreManager.instance!!.playManager)
        // A null result means the file's time range could not be read. A toast is shown and no
        // player or surface is created.
        val beginTime = JniHandler.rs_get_file_time(filePath)
        if (beginTime == null) {
            ToastUtils.showShort(R.string.albums_fragment_file_error)
            return
        }
        activityViewModel.isFirstLoad = true
        // The callback and the lifecycle binding are added only once, together with the player,
        // and the view model gets the same player as its session.
        if (player == null) {
            player = LocalPlayer(filePath)
            player!!.addCallback(playerCallback)
            player!!.bindLifecycle(viewLifecycleOwner)
            viewModel.playerSession = player
        }

        // Any previous surface is detached first, so repeated calls do not stack surfaces in the
        // preview.
        if (surfaceView != null) {
            binding.preview.removeView(surfaceView)
            surfaceView = null
        }

        if (surfaceView == null) {
            surfaceView = RSSurfaceView(requireContext(), null)
        }
        surfaceView!!.apply {
            // The player receives the surface holder's callbacks, and the surface's transform
            // callback is a MouseTouchListener for this fragment.
            holder.addCallback(player)
            setTransformCallback(MouseTouchListener(this@VideoPagerFragment))
        }

        surfaceView?.apply {
            val previewSize = previewSize
            val params = FrameLayout.LayoutParams(previewSize[0], previewSize[1])
            params.gravity = Gravity.CENTER
            binding.preview.addView(this, params)
        }


        viewModel.run {
            // beginTime holds JSON parsed into VideoFileTime. Its millisecond fields set
            // lastUpdateTime and the total length.
            val fileTime = Gson().fromJson(beginTime, VideoFileTime::class.java)
            val log = "${fileTime.beginTime},${fileTime.endTime},${fileTime.beginTimeMillisecond},${fileTime.endTimeMillisecond}"
            Log.d("AlbumsPreviewViewModel", log)

            lastUpdateTime = fileTime.beginTimeMillisecond
            val total = fileTime.endTimeMillisecond - fileTime.beginTimeMillisecond
            // Example: total 3,725,000 ms gives hour 1, minutes 2 and
            // seconds 5.
            val hour = total / 1000 / 3600
            val minutes = total / 1000 / 60 % 60
            val seconds = total / 1000 % 60
            val timeText = formatDuration(hour.toInt(), minutes.toInt(), seconds.toInt())

            progressLiveData.value = 0
            // Max progress is counted in tenths of a second. For example, 3,725,000 ms gives 3725
            // s and a maximum of 37250.
            durationLiveData.value = (total / 1000 * 10).toInt()
            // The start label begins at 00:00 and the end label shows the formatted total length.
            titleLiveData.value = "00:00"
            subtitleLiveData.value = timeText
            Log.d("AlbumsPreviewViewModel", "videoTimeTotal = $total")
            Log.d("AlbumsPreviewViewModel", "Max progress is ${durationLiveData.value}")
            Log.d("AlbumsPreviewViewModel", "mSeekBarStartText = ${titleLiveData.value}")
            Log.d("AlbumsPreviewViewModel", "seekBarEndTime = ${subtitleLiveData.value}")

            startTimer()
        }

        if (surfaceView != null) {
            // Shows the player views and marks playback as running. onStopped sets both flags back
            // to false.
            viewModel.playingLiveData.value = true
            viewModel.visibleLiveData.value = true
        }
    }
}
