/*
 * Shows the live view and the recorded playback for one camera, found by the cloudId route extra.
 * onCreate injects the extras, copies the device record into viewModel.previewConfig and builds a
 * ViewPager2 with a live tab, plus a playback tab only when checkPlayback allows it. Page
 * selections are published as ValueHolder positions in intEventLiveData, and PageSwitchAction
 * observes them. switchToPage swaps container_live between the preview and playback fragments.
 * applyConstraints rebuilds the layout for pad or phone on create and on every configuration
 * change. Back navigation sets isNavigatingAway so that onPause stops the player.
 */
package com.client.ipc

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.databinding.DataBindingUtil
import com.client.ipc.databinding.ActivityIpcPreviewBinding
import com.client.ipc.fragment.IpcCtrlFragment
import com.client.ipc.fragment.IpcPlaybackFragment
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.module.base.EventObserver
import com.module.base.snapshot.BaseSnapshotActivity
import com.module.core.bean.UserInfoResponseBody
import com.tencent.mars.xlog.Log
import app.core.ActivityUtils
import app.livebus.BusFactory
import app.livebus.VersionedObserver
import app.base.session.ValueHolder
import app.snapshot.SnapshotHost
import app.device.DeviceRepository
import app.util2.OrientationDetector
import app.player.PlayerRegistry
import app.router.RouterUtils
import app.dialog.message.MessageDialogBuilder
import app.tabs.TabMediator
import app.ipc.videoline.rx.DateFormats
import app.alarm.type.ItemInfo
import app.ipc.preview.PageSwitchAction
import app.ipc.preview.ShareDeviceClickListener
import app.ipc.preview.TabSelectionHandler
import app.ipc.preview.TrueSupplierOne
import app.ipc.preview.TrueSupplierTwo
import app.ipc.preview.ServiceInitRunnable
import app.ipc.preview.BackPressClickListener
import app.ipc.preview.FenvaTecClickListener
import app.ipc.preview.PreviewActionHolder
import app.ipc.preview.DeviceStatusRegistrar
import app.ipc.preview.PreviewTouchListener
import app.ipc.preview.AbilityUpdateRegistrar
import app.ipc.preview.DeviceRemovedRegistrar
import app.ipc.preview.MessageRegistrar
import app.ipc.preview.MessageRegistrarAlt
import app.ipc.preview.SetPageRunnable
import app.ipc.preview.ContainerLayoutObserver
import app.ipc.preview.SnapshotObserver
import app.ipc.preview.DownloadFileVisibilityObserver
import app.ipc.preview.DeviceDeletedDialogHandler
import com.blankj.utilcode.util.TimeUtils
import app.common.util.ResultUtils
import java.util.Calendar

@Route(path = "/ipc/preview", extras = 401)
class IpcPreviewActivity : BaseSnapshotActivity(), SnapshotHost {

    val TAG = "IpcPreviewActivity"

    lateinit var binding: ActivityIpcPreviewBinding

    /**
     * Scoped to this activity. The fragments in container_live and the observers registered below
     * all share this instance.
     */
    val viewModel by viewModels<IpcActivityViewModel>()

    // 满屏
    @Autowired(name = "full_screen")
    @JvmField
    var fullScreen: Boolean = false

    /**
     * Runs in parallel with titles. The adapter takes its count from titles.size and its pages
     * from fragments by index, so both lists must grow together: index 0 is live, and index 1 is
     * playback only if that tab was added.
     */
    private val fragments = ArrayList<Fragment>()

    val titles = ArrayList<String>()

    // 监听设备删除
    private var deviceObserver: VersionedObserver<String>? = null

    /**
     * Filled from the "did" extra but not read in onCreate, which looks the device up by cloudId.
     */
    @JvmField
    @Autowired(name = "did")
    var deviceDid = ""

    @JvmField
    @Autowired(name = "KI")
    var keyInfo = ""

    @JvmField
    @Autowired(name = "cloudId")
    var cloudId: String = ""

    @JvmField
    @Autowired(name = "devName")
    var devName: String = ""

    // 当前屏幕
    var currentPosition = 0

    // 回播
    @Autowired(name = "playMode")
    @JvmField
    var playMode: String = ""

    /**
     * Empty means no playback start was requested. When set, it is parsed with TimeUtils' default
     * pattern in onCreate and computePlaybackTimestamp.
     */
    @Autowired(name = "playbackStartTime")
    @JvmField
    var playbackStartTime: String = ""

    /**
     * The parent and the snapshot view are what BaseSnapshotActivity works with; the snapshot view
     * is the video container.
     */
    override fun getParentView(): ViewGroup {
        return binding.rootLayout
    }

    override fun getSnapshotView(): View {
        return binding.containerLive
    }

    /**
     * 预览页面 固定高度
     */
    override fun getViewId(): Int {
        // For example, a screen 1920 px high gives 1800 on a pad (1920 - 120) and 1440 on a phone
        // (1920 * 3 / 4).
        return if (ActivityUtils.isPad()) {
            ActivityUtils.getScreenHeight() - 120
        } else {
            ActivityUtils.getScreenHeight().times(3).div(4)
        }
    }

    override fun allowsRotation(): Boolean {
        return true
    }

    /**
     * Created lazily. onDestroy calls stopListening on it, which creates it if nothing touched it
     * before.
     */
    val loadingDialog2 by lazy {
        OrientationDetector()
    }

    /**
     * While a download runs, leaving needs confirmation. The button labelled cancel does nothing,
     * and the one labelled confirm finishes the activity.
     */
    override fun onBackPressed() {
        if (viewModel.isDownloading.value == true) {// 正在下载文件
            // 退出 弹窗
            MessageDialogBuilder(this, Gravity.CENTER)
                .create()
                .setMessageResource(R.string.ipc_download_file_exit_notice)
                .setPositiveButton(R.string.ipc_cancel) {
                    //取消不执行操作
                }
                .setNegativeButton(R.string.ipc_confirm) {
                    //正确退出
                    viewModel.isNavigatingAway = true
                    // The flag is set before finish so that the onPause that follows tears down
                    // the player.
                    finish()
                }
                .setCancelable(false)
                .show()
        } else {
            // Without this flag, onPause would leave the player running.
            viewModel.isNavigatingAway = true
            super.onBackPressed()
        }
    }


    /**
     * Rebuilds the constraints for the new orientation before the page state is restored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyConstraints()

        if (ActivityUtils.isLandscape()) {
            // currentPosition is captured now, so the posted runnable gets the page that was shown
            // at rotation time.
            val msg = currentPosition
            binding.viewPager.post(SetPageRunnable(this, msg))
        } else if (supportFragmentManager.findFragmentById(R.id.container_live) == null) {
            restorePageState()
        }

        // Runs 50 ms after the layout pass triggered above.
        binding.viewPager.postDelayed(ServiceInitRunnable(this), 50)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent and then set as the content view, with the viewModel bound for
        // data-binding expressions.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_ipc_preview, null, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        applyStatusBarColor()

        binding.setViewModel(viewModel)

        // 依赖注入 表示对当前类中使用@Autowired注解的成员变量进行赋值操作
        ARouter.getInstance().inject(this)

        // 只支持 横屏 全屏
        if (fullScreen) requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        host = this

        // When the device is not found, no tabs or fragments are created and only the error is
        // logged. The bus observers and layout below are still set up.
        val device = DeviceRepository.getDeviceByCloudId(cloudId)
        if (device != null) {
            viewModel.previewConfig.prefix = device.devId
            viewModel.previewConfig.token = device.ki
            viewModel.previewConfig.serialNumber = device.cloudId
            // ipAddress receives the device name. setDeviceName later shows it as the title and
            // can overwrite it.
            viewModel.previewConfig.ipAddress = device.devName.toString()
            viewModel.previewConfig.index = device.right ?: 0
            val fromUid = device.fromUid
            // True only when fromUid is non-empty. The flag later hides ivEnd2.
            viewModel.previewConfig.initialized = !fromUid.isNullOrEmpty()
            if (playbackStartTime.isNotEmpty()) {
                viewModel.year =
                    TimeUtils.getValueByCalendarField(
                        playbackStartTime,
                        Calendar.YEAR
                    )
                // Calendar.MONTH is zero-based, so March reads 2 and is stored as 3.
                viewModel.month = TimeUtils.getValueByCalendarField(
                    playbackStartTime,
                    Calendar.MONTH
                ) + 1
                viewModel.day =
                    TimeUtils.getValueByCalendarField(playbackStartTime, Calendar.DAY_OF_MONTH)
                // Only the time of day is shown, formatted with DateFormats.time.
                viewModel.timeTextLiveData.value =
                    TimeUtils.millis2String(
                        TimeUtils.string2Millis(playbackStartTime),
                        DateFormats.time
                    )
                viewModel.playbackMode = true
                // Replays today's date at the requested time of day; see computePlaybackTimestamp.
                viewModel.lastTimestamp = computePlaybackTimestamp()
            }

            // 直播
            val fragmentLive = IpcCtrlFragment()
            fragments.add(fragmentLive)
            titles.add(getString(R.string.ipc_module_live))

            // If this returns false, the pager has a single live page.
            val playback = viewModel.checkPlayback()
            // 回放
            if (playback) {
                val fragmentPlayback = IpcVideoLineFragment()
                fragments.add(fragmentPlayback)
                titles.add(getString(R.string.ipc_module_playback))
            }

            // 大屏
            if (ActivityUtils.isPad()) {
                // Must run after fragments holds the live page, because switchToPage indexes
                // fragments. With no page event yet, it fills container_live with the preview
                // fragment.
                restorePageState()
            }

            val viewPager2 = binding.viewPager
            // 禁用 itemPrefetch
            (viewPager2.getChildAt(0) as RecyclerView).layoutManager?.apply {
                isItemPrefetchEnabled = false
            }
            // 缓存0个条目，不缓存
            (viewPager2.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)

            // 禁止滑动 越界滑动效果
            (viewPager2.getChildAt(0) as RecyclerView).overScrollMode =
                View.OVER_SCROLL_NEVER

            // 禁用用户滑动
            viewPager2.isUserInputEnabled = false
            // Hands back the fragment instances built above instead of creating new ones.
            viewPager2.adapter = object : FragmentStateAdapter(this@IpcPreviewActivity) {

                override fun getItemCount(): Int = titles.size

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

            }

            // Registered after the adapter is set; onDestroy unregisters it.
            viewPager2.registerOnPageChangeCallback(pageChangeListener)

            TabMediator(binding.tabLayout, viewPager2, PreviewActionHolder(this)).attach()

            // ViewPager2 clamps the index to itemCount - 1, so without a playback tab this stays
            // on page 0.
            if (playMode == "playback") {
                viewPager2.setCurrentItem(1)
            }

            // The first child of TabLayout is its strip of tab views, and each tab's touches go
            // through PreviewTouchListener.
            val tabStrip: LinearLayout = binding.tabLayout.getChildAt(0) as LinearLayout
            for (i in 0 until tabStrip.childCount) {
                tabStrip.getChildAt(i).setOnTouchListener(PreviewTouchListener(this))
            }

            // Sets the title from the name copied out of the device record.
            setDeviceName(viewModel.previewConfig.ipAddress)

            binding.appBar.ivStart.setOnClickListener(BackPressClickListener(this))

            if (viewModel.previewConfig.initialized) {
                binding.appBar.ivEnd2.visibility = View.GONE
            }

            binding.appBar.ivEnd2.setOnClickListener(ShareDeviceClickListener(this))
            binding.appBar.ivEnd.setOnClickListener(
                FenvaTecClickListener(
                    this
                )
            )

        } else {
            Log.e(TAG, "getDeviceByDid failed, did: ${viewModel.previewConfig.prefix}")
        }

        // All bus observers here are bound to this activity's lifecycle and stop delivering once
        // it is destroyed.
        // Sticky: the device's last reported state (siren, lights, privacy) is what the menu starts from.
        BusFactory.getBus(
            "/usr/sub_dev_state",
            String::class.java
        ).observeSticky(
            this,
            DeviceStatusRegistrar(this)
        )

        // Sticky as well, so the last posted ability array is delivered as soon as the activity
        // starts.
        BusFactory.getBus(
            "dev_channel_ability",
            Array<UserInfoResponseBody.Dev>::class.java
        ).observeSticky(
            this,
            AbilityUpdateRegistrar(this)
        )

        // Removal requested by this user. The "DeletedByOther" case is observed separately between
        // onResume and onPause.
        BusFactory.createBus(
            "DeviceManageEvents",
            "DeletedBySelf",
            String::class.java,
            false
        ).observe(
            this,
            DeviceRemovedRegistrar(this)
        )

        // The preview and playback groups use the same event key, "captureEvent", with separate
        // handlers.
        BusFactory.createBus(
            "PreviewEvent",
            "captureEvent",
            String::class.java,
            false
        ).observe(
            this,
            MessageRegistrar(this)
        )

        // The playback counterpart of the capture observer above.
        BusFactory.createBus(
            "PlaybackEvent",
            "captureEvent",
            String::class.java,
            false
        ).observe(
            this,
            MessageRegistrarAlt(this)
        )

        // 录制 结束
        BusFactory.createBus(
            "RecordEvent",
            "recordEndEvent",
            ItemInfo::class.java,
            false
        ).observe(
            this,
            SnapshotObserver(
                this
            )
        )

        // This sets tabVisibleLiveData and showDownloadView before the observers below attach.
        // LiveData hands those latest values to the observers once the activity is started.
        applyConstraints()

        // Each page event is wrapped in EventObserver before it reaches PageSwitchAction.
        viewModel.intEventLiveData.observe(
            this,
            EventObserver(PageSwitchAction(this))
        )

        viewModel.tabVisibleLiveData.observe(
            this,
            ContainerLayoutObserver(
                this
            )
        )

        viewModel.showDownloadView.observe(
            this,
            DownloadFileVisibilityObserver(this)
        )

        // 选项卡 页面选中监听
        binding.tabLayout.addOnTabSelectedListener(TabSelectionHandler(this))

    }

    /**
     * Phones only. On a pad, selecting a page publishes nothing, so the container is driven by
     * restorePageState instead. On a phone, selecting page 1 publishes ValueHolder(1).
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (ActivityUtils.isPad()) return
            viewModel.intEventLiveData.value = ValueHolder(position)
        }
    }

    val firstPageCallback = FirstPageCallback()

    inner class FirstPageCallback {
        // Jumps to the live page with animation only when isPlaying is true; false does nothing.
        fun setToFirstPage(isPlaying: Boolean) {
            if (isPlaying) {
                binding.viewPager.setCurrentItem(0, true)
            }
        }
    }

    /**
     * Stops the orientation detector and unregisters the page callback added in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog2.stopListening()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onPause() {
        super.onPause()
        // Drops the "DeletedByOther" observer recorded in onResume, so that event is only handled
        // while the activity is resumed.
        deviceObserver?.let {
            BusFactory.createBus("DeviceManageEvents", "DeletedByOther", String::class.java, false)
                .removeObserver(it)
        }

        // The player is torn down only when leaving was flagged. Any other pause, such as going to
        // the background, keeps the player as it is.
        if (viewModel.isNavigatingAway) {
            // 销毁播放器 资源
            viewModel.playerHolder.player?.apply {
                setCreateGate(TrueSupplierOne)
                setDestroyGate(TrueSupplierTwo)
                resetSurfaceMode()
                stopPlayback()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The block runs with the observer as its receiver. It stores that observer in
        // deviceObserver for onPause and passes a DeviceDeletedDialogHandler to changed.
        BusFactory.createBus("DeviceManageEvents", "DeletedByOther", String::class.java, false)
            .observe(this) {
                deviceObserver = this
                changed(DeviceDeletedDialogHandler(this@IpcPreviewActivity))
            }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 跳转相册
     */
    override fun onPathReady(filePath: String) {
        // Opens the album route straight into the detail view of the file at filePath.
        RouterUtils.navigate(
            this,
            ARouter.getInstance().build("/albums/albums")
                .withBoolean("enterAlbumsDetail", true)
                .withString("enterAlbumsPath", filePath))
    }

    /**
     * Stores the position, then picks the container fragment by the type of fragments[position]:
     * IpcCtrlFragment maps to IpcPreviewFragment and IpcVideoLineFragment maps to
     * IpcPlaybackFragment. If the right type is already shown, nothing changes. A position past
     * the end of fragments throws IndexOutOfBoundsException. commitNow makes the swap visible to
     * findFragmentById at once.
     */
    fun switchToPage(position: Int) {
        currentPosition = position
        val fragment = supportFragmentManager.findFragmentById(R.id.container_live)
        if (fragments[position] is IpcCtrlFragment) {
            when (fragment) {
                is IpcPreviewFragment -> {
                }
                else -> {
                    // Entering live mode keys the player registry on the device prefix with 0 and
                    // leaves playback mode.
                    PlayerRegistry.lastKey =
                        PlayerRegistry.PlayerKey(
                            viewModel.previewConfig.prefix,
                            0
                        )
                    viewModel.playbackMode = false
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_live, IpcPreviewFragment())
                        .commitNow()
                }
            }
        } else if (fragments[position] is IpcVideoLineFragment) {
            when (fragment) {
                is IpcPlaybackFragment -> {
                }
                else -> {
                    // Playback clears the key that the live branch set.
                    PlayerRegistry.lastKey = null
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container_live, IpcPlaybackFragment())
                        .commitNow()
                }
            }
        }
    }

    /**
     * Keeps only the time of day from playbackStartTime and joins it with today's date. For
     * example, a start at 08:30:00 on any earlier day gives today's 08:30:00 in milliseconds.
     */
    fun computePlaybackTimestamp(): Long {
        val datePart = TimeUtils.getNowString(DateFormats.isoDate)
        val timePart = TimeUtils.millis2String(
            TimeUtils.string2Millis(
                playbackStartTime
            ), DateFormats.time
        )
        return TimeUtils.string2Millis(
            "$datePart $timePart",
            DateFormats.isoDateTime
        )
    }

    /**
     * Replays the last page event. With none, it goes straight to page 0 through switchToPage. For
     * 0 or 1 it publishes a new ValueHolder so the observers fire again, and any other value does
     * nothing.
     */
    fun restorePageState() {
        val pager = viewModel.intEventLiveData.value
        if (pager == null) {
            switchToPage(0)
            return
        }

        if (pager.value == 0) {
            viewModel.intEventLiveData.value = ValueHolder(0)
        } else if (pager.value == 1) {
            viewModel.intEventLiveData.value = ValueHolder(1)
            val time = viewModel.durationLiveData.value
            // A null duration leaves the time text null.
            viewModel.timeTextLiveData.value = time?.let {
                TimeUtils.millis2String(
                    it,
                    DateFormats.time
                )
            }
            // Restoring playback also resets the timestamp and relayouts, matching the playback
            // setup in onCreate.
            viewModel.playbackMode = true
            viewModel.lastTimestamp = computePlaybackTimestamp()
            applyConstraints()
        }
    }

    /**
     * Called when leaving by means other than onBackPressed, so that onPause still releases the
     * player.
     */
    fun markNavigatingAway() {
        viewModel.isNavigatingAway = true
    }

    /**
     * Keeps previewConfig.ipAddress and the title text in step.
     */
    fun setDeviceName(name: String) {
        viewModel.previewConfig.ipAddress = name
        binding.appBar.tvTitle.text = name
    }

    fun applyConstraints() {
        // Starts from an empty set and clears the four containers, so applyTo replaces their
        // earlier constraints instead of merging with them.
        val set = ConstraintSet()
        set.clear(R.id.app_bar)
        set.clear(R.id.container_live)
        set.clear(R.id.container_tab)
        set.clear(R.id.container_page)
        // Reassigning the same value makes the LiveData notify its observers again, so the
        // download page's constraints are recomputed.
        viewModel.showDownloadView.value = viewModel.showDownloadView.value

        // On a pad, the live view fills the parent, the tab container sits under it, and the page
        // container shrinks to 1x1 px pinned to the top, bottom and end. app_bar gets no
        // constraints in this branch.
        if (ActivityUtils.isPad()) {
            set.constrainWidth(
                R.id.container_live,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            set.constrainHeight(
                R.id.container_live,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            set.constrainWidth(
                R.id.container_tab,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val tab2TopMargin = 0
            val tab2SideMargin = 0
            set.constrainHeight(
                R.id.container_tab,
                ConstraintSet.WRAP_CONTENT
            )
            set.connect(
                R.id.container_tab,
                ConstraintSet.TOP,
                R.id.container_live,
                ConstraintSet.BOTTOM,
                tab2TopMargin
            )
            set.connect(
                R.id.container_tab,
                ConstraintSet.START,
                0,
                ConstraintSet.START,
                tab2SideMargin
            )
            set.connect(
                R.id.container_tab,
                ConstraintSet.END,
                0,
                ConstraintSet.END,
                tab2SideMargin
            )
            // Sizes here are in pixels, so the page container keeps a presence of 1 px by 1 px.
            set.constrainWidth(
                R.id.container_page,
                1
            )
            set.constrainHeight(
                R.id.container_page,
                1
            )
            val pageTopMargin = 0
            val pageSideMargin = 0
            set.connect(
                R.id.container_page,
                ConstraintSet.TOP,
                0,
                ConstraintSet.TOP,
                pageTopMargin
            )
            set.connect(
                R.id.container_page,
                ConstraintSet.BOTTOM,
                0,
                ConstraintSet.BOTTOM,
                pageTopMargin
            )
            set.connect(
                R.id.container_page,
                ConstraintSet.END,
                0,
                ConstraintSet.END,
                pageSideMargin
            )
        } else {
            // Phone layout, stacked top to bottom: app bar, video, tabs and page. The tab
            // container is made visible first.
            viewModel.tabVisibleLiveData.value = true
            set.constrainWidth(
                R.id.app_bar,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            set.constrainHeight(
                R.id.app_bar,
                ConstraintSet.WRAP_CONTENT
            )
            val appBarTopMargin = 0
            val appBarSideMargin = 0
            set.connect(
                R.id.app_bar,
                ConstraintSet.TOP,
                0,
                ConstraintSet.TOP,
                appBarTopMargin
            )
            set.connect(
                R.id.app_bar,
                ConstraintSet.START,
                0,
                ConstraintSet.START,
                appBarSideMargin
            )
            set.connect(
                R.id.app_bar,
                ConstraintSet.END,
                0,
                ConstraintSet.END,
                appBarSideMargin
            )
            val screenWidth = ActivityUtils.getScreenWidth()
            // The video height comes from the screen width, so it changes with every rotation.
            val liveContainerHeight = ResultUtils.getVideoHeight(2, screenWidth)
            set.constrainWidth(
                R.id.container_live,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            set.constrainHeight(
                R.id.container_live,
                liveContainerHeight
            )
            val liveTopMargin = 0
            val liveSideMargin = 0
            set.connect(
                R.id.container_live,
                ConstraintSet.TOP,
                R.id.app_bar,
                ConstraintSet.BOTTOM,
                liveTopMargin
            )
            set.connect(
                R.id.container_live,
                ConstraintSet.START,
                0,
                ConstraintSet.START,
                liveSideMargin
            )
            set.connect(
                R.id.container_live,
                ConstraintSet.END,
                0,
                ConstraintSet.END,
                liveSideMargin
            )
            val tabTopMargin = 0
            val tabSideMargin = 0
            set.constrainWidth(
                R.id.container_tab,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            set.constrainHeight(
                R.id.container_tab,
                ConstraintSet.WRAP_CONTENT
            )
            set.connect(
                R.id.container_tab,
                ConstraintSet.TOP,
                R.id.container_live,
                ConstraintSet.BOTTOM,
                tabTopMargin
            )
            set.connect(
                R.id.container_tab,
                ConstraintSet.START,
                0,
                ConstraintSet.START,
                tabSideMargin
            )
            set.connect(
                R.id.container_tab,
                ConstraintSet.END,
                0,
                ConstraintSet.END,
                tabSideMargin
            )
            val pageTopMargin = 0
            val pageBottomMargin = 0
            val pageSideMargin = 0
            set.constrainWidth(
                R.id.container_page,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A height of 0 is MATCH_CONSTRAINT, which stretches the page from the bottom of the
            // tabs to the bottom of the parent.
            set.constrainHeight(R.id.container_page, 0)
            set.connect(
                R.id.container_page,
                ConstraintSet.TOP,
                R.id.container_tab,
                ConstraintSet.BOTTOM,
                pageTopMargin
            )
            set.connect(
                R.id.container_page,
                ConstraintSet.BOTTOM,
                0,
                ConstraintSet.BOTTOM,
                pageBottomMargin
            )
            set.connect(
                R.id.container_page,
                ConstraintSet.START,
                0,
                ConstraintSet.START,
                pageSideMargin
            )
            set.connect(
                R.id.container_page,
                ConstraintSet.END,
                0,
                ConstraintSet.END,
                pageSideMargin
            )
        }

        // Applies the new constraints to the root layout. Views not named in the set keep their
        // current constraints.
        set.applyTo(binding.rootLayout)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
