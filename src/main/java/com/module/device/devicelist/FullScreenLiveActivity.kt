package com.module.device.devicelist

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import app.device.devicelist.handlers.*
import app.livebus.BusFactory
import com.blankj.utilcode.util.BarUtils
import com.module.base.BaseActivity
import com.module.base.EventObserver
import com.module.device.databinding.ActivityFullScreenLiveBinding
import com.module.device.devicelist.adapter.DeviceNodeAdapter
import app.device.live.entity.DevicePlayEntity
import app.device.live.touch.FullScreenLiveProvider
import app.player.PlayerRegistry
import app.player.surface.BasePlayer
import com.tencent.mars.xlog.Log
import kotlin.math.pow

/**
 * 全屏直播界面
 * 功能：
 * 1. 多设备列表分页播放，滑动切换设备
 * 2. 点击屏幕显示/隐藏控制栏
 * 3. 自动隐藏控制栏
 */
class FullScreenLiveActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }


    private val TAG: String = FullScreenLiveActivity::class.java.simpleName


    internal lateinit var binding: ActivityFullScreenLiveBinding
    /**
     * Coordinates of the last ACTION_DOWN, kept so that ACTION_UP in dispatchTouchEvent can tell a
     * tap from a swipe.
     */
    @JvmField
    internal  var downX = 0f
    @JvmField
    internal var downY = 0f
    /**
     * Together with did, this identifies the entity on screen. It starts from the "channelNo"
     * extra (default 0), is updated on every page change, and updateDevList uses it to find the
     * page again.
     */
    @JvmField
    internal var channelNo : Int  = 0

    /**
     * Set to true only by leavePage and cleared again in onResume. onDestroy reads it to decide
     * whether PlayerRegistry.lastKey is kept.
     */
    @JvmField
    internal  var isExiting = false

    val viewModel by viewModels<FullScreenLiveViewModel>()

     /*** 当前设备号 */
    private var did: String = ""
     /*** 设备列表适配器 */
    internal lateinit var devNodeAdapter: DeviceNodeAdapter

    /*** 当前页面索引 */
     @JvmField
     internal var currentPosition = 0

    /**
     * 生命周期方法，Activity创建时调用
     * 初始化设备列表适配器、状态栏样式及各项监听
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing "did" extra becomes an empty string, so the lookup in updateDevList then falls
        // back to page 0 unless an entity also has an empty did.
        channelNo = intent.getIntExtra("channelNo",0)
        val did1 = intent.getStringExtra("did")
        did =did1 ?: ""

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        //优先设置为自动播放状态
        viewModel.isAutoPlay = true

        // Passing false turns off light-mode status bar icons.
        BarUtils.setStatusBarLightMode(
            this,
            false
        )

        // The provider and the adapter share the same user id from the view model. Touch handling
        // on each item goes through the mouse-event listener bound to this activity.
        val provider = FullScreenLiveProvider(this, viewModel.currentUserId, FullScreenMouseEventListener(this))
        devNodeAdapter =  DeviceNodeAdapter(this, viewModel.currentUserId, null, provider)

        binding.videoPager.adapter = devNodeAdapter
        // Registered here and unregistered in onDestroy, so page events stop once the activity is
        // destroyed.
        binding.videoPager.registerOnPageChangeCallback( pageChangeCallback)

        binding.layoutTitleLand.ivStart
                .setOnClickListener(FullScreenLiveStopClickListener(this))

        binding.layoutTitleLand.ivEnd
             .setOnClickListener(FullScreenLivePreviewClickListener(this))

        //启动监听
        viewModel.playStateEventObservable
                .observe(
                        this,
                        EventObserver(
                                FullScreenStatusObserver(this)
                        )
                )

           viewModel.refreshEventObservable
                    .observe(this, AdapterRefreshObserver(this))

        viewModel.isSoundOnLiveData
                .observe(
                        this,
                        FullScreenLiveRefreshObserver(this)
                )

        viewModel.isPlayingLiveData
                .observe(
                        this,
                        PlayEntityObserver(this)
                )

        viewModel.closeEventObservable.observe(this, ReloadObserver(this))

        viewModel.playEntitiesObservable.observe(this, FullScreenLiveListObserver(this))
        viewModel.titleLiveData.observe(this, FullScreenLiveTitleObserver(this))
        // Observes the "refresh_dev_cover_image" bus with String payloads for as long as this
        // activity's lifecycle is active.
        BusFactory.getBus("refresh_dev_cover_image", String::class.java)
          .observe(this, FullScreenStreamStickyObserver(this))

        // 定时自动隐藏控制栏
        scheduleAutoHide()

        // 隐藏状态栏
        ViewCompat.getWindowInsetsController(window.decorView)?.hide(WindowInsetsCompat.Type.statusBars())
    }

    /**
     * Returning true lets this screen follow device rotation.
     */
    override fun allowsRotation(): Boolean {
        return true
    }

  /*****************************************************RegionOnPageChangeCallback */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
    object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Detaches playStateObserver from the entity that was current before the switch, using
            // its playRequested data.
            viewModel.currentPlayEntity?.playRequested?.removeObserver(playStateObserver)
            currentPosition = position
            val playEntity: DevicePlayEntity =
                devNodeAdapter.data[currentPosition] as DevicePlayEntity
            val userValue = playEntity.did!!
            if (did != userValue) {
                did =userValue
            }
            channelNo = playEntity.channel
            val oldPlayEntity = viewModel.currentPlayEntity
            // Moves the shared view-model listener from the old player to the new one, so only one
            // player reports to it at a time.
            oldPlayEntity?.player?.removeCallback(viewModel.listener)
            playEntity.player!!.addCallback(viewModel.listener)
            viewModel.currentPlayEntity = playEntity
            // The title is copied once from the entity's current status text. It is not bound to
            // that data.
            viewModel.titleLiveData.value = playEntity.statusText.value

            viewModel.updateSoundIcon(playEntity)
            viewModel.updatePauseIcon(playEntity)
              // Starting is posted to the pager's queue, so it runs after the current page-change
              // dispatch.
              binding.videoPager.post(FullScreenLiveStartRunnable(this@FullScreenLiveActivity, playEntity))

            // Records the selected device and channel as the last key, so this pair is what the
            // registry keeps after leaving.
            PlayerRegistry.lastKey = PlayerRegistry.PlayerKey(did, channelNo)
        }
    }


    //region 监听初始化
    val playStateObserver =
        FullScreenLiveFlagObserver(this)

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPager.unregisterOnPageChangeCallback(pageChangeCallback)
        if (!isExiting) {
            // A normal destroy clears the key. After leavePage, isExiting is true, so the key set
            // in onPageSelected survives.
            PlayerRegistry.lastKey = null
        }
        viewModel.currentPlayEntity?.let { playEntity ->
            playEntity.player!!.removeCallback(playEntity)
        }
    }

    override fun onResume() {
        super.onResume()
        isExiting = false
        // Runs every time the activity resumes, including the first time after onCreate. It is
        // posted so it executes after the resume pass.
        binding.videoPager.post(PlayerStopTask(this@FullScreenLiveActivity))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        leavePage()
    }
    // 退出前把当前播放器交给 PlayerRegistry
    fun leavePage() {
        // Must be set before the activity is destroyed, so that onDestroy keeps
        // PlayerRegistry.lastKey.
        isExiting = true
        viewModel.detachAll()
        viewModel.currentPlayEntity?.let { playEntity ->
            playEntity.player!!.surfaceMode = BasePlayer.SurfaceMode.OTHER_SURFACE
            playEntity.player!!.setDestroyGate(){ false }
            playEntity.player!!.removeCallback(playEntity)
            PlayerRegistry.currentPlayer = playEntity.player
        }
        binding.videoPager.postDelayed(FinishLiveActivityTask(this@FullScreenLiveActivity),50)
    }
    /**
     * These four rects are reused on every isOutsideControls call and hold the areas of
     * layoutStart, layoutEnd, playButton and soundButton, in that order.
     */
    private val playerViewRect = Rect()
    private val controlsRect = Rect()
    private val listRect = Rect()
    private val bottomBarRect = Rect()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                if (isOutsideControls(ev)) {
                    // A press outside the control views turns the destroy gate back to true and
                    // resets the surface mode, undoing what leavePage set up.
                    viewModel.currentPlayEntity?.player?.setDestroyGate(){ true }
                    viewModel.currentPlayEntity?.player?.resetSurfaceMode()
                }
            }

            MotionEvent.ACTION_UP -> { // 位移较小且点在控制区域外时按点击处理
                val dx = downX - ev.x
                val dy = downY - ev.y
                val alpha = 10
                // Compares the squared horizontal and vertical travel, after truncating each to
                // Int. For example, dx=3, dy=0 gives 9 <= 10, which counts as a tap. dx=4, dy=0
                // gives 16 > 10, which does not. dx=dy=50 gives 2500 <= 2510, which does.
                if (dx.pow(2).toInt() <= dy.pow(2).toInt() + alpha && isOutsideControls(ev)) {
                    // Cancels any pending auto-hide, so the scheduleAutoHide call below leaves at
                    // most one queued by taps.
                    binding.videoPager.removeCallbacks(hideControlsRunnable)
                        // 控制栏可见时隐藏，否则显示
                        if (viewModel.isSoundEnabled){
                            hideControls()
                        } else {
                            binding.layoutTitleLand.root.visibility = View.VISIBLE
                            val pausedByUser = viewModel.currentPlayEntity?.pausedByUser?.value ?: false
                            if (pausedByUser)
                                // The tool bar is shown only when the user paused the stream. A
                                // null entity or null value counts as not paused.
                                binding.toolLayout.visibility = View.VISIBLE
                        }
                        // The flag flips after each tap. The next tap therefore takes the other
                        // branch, and scheduleAutoHide then posts only when the flag is now true.
                        viewModel.isSoundEnabled = !viewModel.isSoundEnabled
                        scheduleAutoHide()
                }
            }
        }
        // The event is always passed on, so taps also reach the pager and the buttons.
        return super.dispatchTouchEvent(ev)
    }
    val hideControlsRunnable = FullScreenLiveDelayedResetRunnable(this)

    private fun scheduleAutoHide() {
        if ( viewModel.isSoundEnabled){
            // Controls are hidden 5000 ms later, and only while isSoundEnabled is true at
            // scheduling time.
            binding.videoPager.postDelayed(hideControlsRunnable, 5000)
        }
    }

    fun hideControls() {
         binding.layoutTitleLand.root.visibility = View.GONE
        binding.toolLayout.visibility = View.GONE
    }

    private fun isOutsideControls(event: MotionEvent): Boolean {
        // Event coordinates are truncated to Int and checked against each view's global visible
        // rect. A hit on any of the four views counts as inside.
        val x = event.x.toInt()
        val y = event.y.toInt()
        binding.layoutTitleLand.layoutStart.getGlobalVisibleRect(playerViewRect)
        binding.layoutTitleLand.layoutEnd.getGlobalVisibleRect(controlsRect)
        binding.playButton.getGlobalVisibleRect(listRect)
        binding.soundButton.getGlobalVisibleRect(bottomBarRect)
        return !playerViewRect.contains(x, y)
                && !controlsRect.contains(x, y)
                && !listRect.contains(x, y)
                && !bottomBarRect.contains(x, y)
    }

    //endregion
    fun updateDevList() {
        // 找不到当前设备时回到第一页
        currentPosition = viewModel.pendingEntities.indexOfFirst { it.did ==did && it.channel ==channelNo }.coerceAtLeast(0)
        // indexOfFirst gives -1 when no entity matches did and channelNo, which becomes page 0.
        // With three entities and a match at index 2, currentPosition is 2.
        val size = viewModel.pendingEntities.size
        Log.d(TAG, "updateDevList online list size: $size")
        // An empty list returns before the adapter is touched, so the old pages stay.
        if (size <= 0) {
            return
        }
        devNodeAdapter.setList( viewModel.pendingEntities)
        val currentPlayEntity =  viewModel.pendingEntities.get(currentPosition)
        currentPlayEntity.player!!.surfaceMode = BasePlayer.SurfaceMode.OTHER_SURFACE
        // playRequested mirrors whether the player has already started. The started and isPlaying
        // values are updated only when the player is not paused.
        currentPlayEntity.playRequested.value = currentPlayEntity.player!!.started
        if (!currentPlayEntity.player!!.isPaused) {
            currentPlayEntity.started.value = currentPlayEntity.player!!.started
            viewModel.isPlayingLiveData.value = false
        }
        // Jumps to the computed page without a scroll animation.
        binding.videoPager.setCurrentItem(currentPosition, false)
    }
}
