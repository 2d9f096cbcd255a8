/*
 * Shows the user's devices in a RecyclerView that switches between a one-column list and a
 * two-column grid, and keeps their players and cover images current. onCreateView inflates the
 * data binding and attaches the view model. onViewCreated then connects the handler objects for
 * clicks, refreshes and observers, builds the adapters, applies the saved layout and starts a
 * FileObserver on the cover directory. onPause and onHiddenChanged(true) call
 * updateVisibleDevices, while onResume and onHiddenChanged(false) call refreshVisibleDevices.
 * onResume also restores any excludedDevice and then clears it. applyGridMode changes the layout
 * manager, prepares paused players for a new surface and saves the chosen mode in the user config.
 */
package com.module.device.devicelist

import android.content.Intent
import android.os.Bundle
import android.os.FileObserver
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.BaseFragment
import com.module.base.EventObserver
import com.module.base.app.BaseApplication
import com.module.device.R
import com.module.device.databinding.DevRvFooterViewBinding
import com.module.device.databinding.FragmentDevListBinding
import com.module.device.devicelist.adapter.ChannelNodeAdapter
import com.module.device.devicelist.adapter.DeviceNodeAdapter
import com.tencent.mars.xlog.Log
import app.livebus.BusFactory
import app.device.devicelist.handlers.DeviceListActivityResultCallback
import app.device.devicelist.handlers.DeviceListCheckObserver
import app.device.devicelist.handlers.DeviceListChannelObserver
import app.device.devicelist.handlers.DeviceListDataObserver
import app.device.devicelist.handlers.DeviceListAddDeviceClickListener
import app.device.devicelist.handlers.DeviceListStickyObserver
import app.device.devicelist.handlers.DeviceListSwipeRefreshListener
import app.device.devicelist.handlers.DeviceListLiveClickListener
import app.device.devicelist.handlers.DeviceListSortClickListener
import app.device.devicelist.handlers.DeviceListItemChildClickListener
import app.device.devicelist.handlers.DeviceListAddDeviceButtonListener
import app.device.devicelist.handlers.DeviceListEmptyRefreshListener
import app.device.devicelist.handlers.DeviceListTouchListener
import app.device.live.touch.NvrProvider
import app.player.PlayerRegistry
import app.player.surface.BasePlayer
import app.config.ConfigStore
import app.util2.FileUtils
import com.blankj.utilcode.util.SizeUtils
import java.io.File
import kotlin.math.min

@Route(path = "/DeviceManager/device_list")
class DeviceListFragment : BaseFragment() {

    /**
     * Created lazily on first access and scoped to this fragment; the factory calls
     * requireContext(), so first access must happen while the fragment is attached.
     */
    val viewModel: DeviceListViewModel by viewModels {
        DeviceListViewModelFactory(
            requireContext(),
            this
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDevListBinding

    /**
     * Both adapters are built in onViewCreated; applyGridMode reads devNodeAdapter, so they must
     * exist before it runs.
     */
    lateinit var devNodeAdapter : DeviceNodeAdapter
    lateinit var channelNodeAdapter : ChannelNodeAdapter

    /**
     * Registered in onViewCreated and unregistered in onDestroy; stays null until the view is
     * created.
     */
    var activityLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        private const val TAG = "DeviceListFragment"
        const val DEFAULT_POSITION = 0
    }

    /**
     * Replaced on every onViewCreated, after the previous observer is stopped, and stopped again
     * in onDestroy.
     */
    var coverObserver : CoverObserver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // 使用 DataBindingUtil 来创建 Binding 实例
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_list, container, false)

        binding.viewModel = viewModel // 关联 ViewModel

        binding.lifecycleOwner = viewLifecycleOwner // 使 LiveData 的观察者具有生命周期感知
        // 返回根视图
        return binding.root
    }

    /**
     * Clears the shared player registry, so any player listed there is dropped along with this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销 ActivityResultLauncher
        activityLauncher?.unregister()
        PlayerRegistry.players.clear()
        coverObserver?.stopWatching()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged: $hidden")
        // Hiding mirrors onPause and showing mirrors onResume, so the visible set of devices is
        // saved and refreshed the same way in both cases.
        if (hidden) {
            viewModel.updateVisibleDevices()
        } else {
            viewModel.refreshVisibleDevices()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        // Marks the excluded device as not running before the visible devices are updated.
        viewModel.excludedDevice?.running = false
        viewModel.updateVisibleDevices()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // If soundFlag is true, toggleSound(false) is called, and otherwise toggleSound(true); a
        // null soundFlag value counts as false. The player!! calls throw if the device has no
        // player.
        viewModel.excludedDevice?.apply {
            if (soundFlag.value == true) {
                toggleSound(false)
            } else {
                toggleSound(true)
            }
            running = true
            if (player!!.isPaused) {
                // Controls are shown only when pausedByUser is explicitly false; a null value
                // skips them, but playback is still requested.
                if (pausedByUser.value == false) {
                   showControls()
                }
                playRequested.value = true
            } else {
                scheduleAutoHide()
                player!!.resetSurfaceMode()
            }
        }
        // Cleared here so the restore above runs only once for each stored device.
        viewModel.excludedDevice = null
        viewModel.refreshVisibleDevices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered in onViewCreated, which is before the fragment reaches STARTED, as
        // registerForActivityResult requires.
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                DeviceListActivityResultCallback(this)
            )

        // Both refresh layouts begin disabled, so the pull gesture does nothing until a handler
        // enables it.
        binding.emptySwipeRefresh.apply {
            isEnabled = false
            setColorSchemeColors(context.getColor(R.color.theme_color))
            setOnRefreshListener(
                DeviceListEmptyRefreshListener(this)
            )
        }

        binding.swipeRefresh.apply {
            isEnabled = false
            setColorSchemeColors(context.getColor(R.color.theme_color))
            setOnRefreshListener(
                DeviceListSwipeRefreshListener(this)
            )
        }

        binding.liveButton.setOnClickListener(
            DeviceListLiveClickListener(this)
        )

        binding.addDeviceButton.setOnClickListener(
            DeviceListAddDeviceClickListener(this)
        )

        binding.sortButton.setOnClickListener(
            DeviceListSortClickListener(this)
        )

        // One shared INSTANCE of the touch listener is used, not a new listener for each view.
        binding.recyclerView.setOnTouchListener(DeviceListTouchListener.INSTANCE)
        // Both adapters receive viewLifecycleOwner, so anything they observe follows the view's
        // lifecycle and not the fragment's.
        channelNodeAdapter = ChannelNodeAdapter(viewLifecycleOwner, viewModel.userId)
        devNodeAdapter = DeviceNodeAdapter(viewLifecycleOwner, viewModel.userId, NvrProvider(viewLifecycleOwner, viewModel.userId),null)

        // 添加 RecyclerView 的 Footer 布局
        val footViewBinding = DevRvFooterViewBinding.inflate(
            layoutInflater, null, false
        )
        // The footer belongs only to the device adapter, and its action button is handled by the
        // add-device listener.
        devNodeAdapter.addFooterView(footViewBinding.root)
        footViewBinding.actionButton.setOnClickListener(
            DeviceListAddDeviceButtonListener(this)
        )

        // 添加 Item 内部子控件的点击监听器
        devNodeAdapter.addChildClickViewIds(
            R.id.item_dev_name,
            R.id.item_dev_name_grid,
            R.id.item_iv_live,
            R.id.item_iv_live_grid,
            R.id.item_iv_live_enter,
            R.id.item_tv_dev_status,
            R.id.item_dev_status_cl,
            R.id.layout_time_zone,
            R.id.layout_time_zone_grid,
            R.id.iv_sound,
            R.id.nvr_item_expand_tv,
            R.id.iv_full_screen
        )
        // Clicks on any of the child ids listed above go to this one listener.
        devNodeAdapter.setOnItemChildClickListener(
            DeviceListItemChildClickListener(this)
        )

        // 初始加载时应用网格布局，尝试恢复为上一次的展示方式
        applyGridMode(viewModel.gridMode.value!!)

        // The layout is applied once from gridMode.value before these observers are attached; that
        // value must be non-null or the !! throws.
        viewModel.devicesData.observe(
            viewLifecycleOwner,
            DeviceListDataObserver(this)
        )

        viewModel.notDisturbResultData.observe(
            viewLifecycleOwner,
            EventObserver(
                DeviceListChannelObserver(this)
            )
        )

        viewModel.gridMode.observe(
            viewLifecycleOwner,
            DeviceListCheckObserver(this)
        )

        val channel = BaseApplication.getInstance().channel
        // Builds userHomePath + channel + separator + "DeviceCovers" + separator, for example
        // "/home/" and "cn" give "/home/cn/DeviceCovers/".
        val coverDir = StringBuilder().append(StringBuilder().append(
            StringBuilder().append(
                FileUtils.userHomePath).append(channel).append(File.separator).toString()
        ).append("DeviceCovers").append(File.separator).toString()).toString()
        if (!TextUtils.isEmpty(coverDir)) {
            // Stops any observer from an earlier view so two of them never watch the same
            // directory.
            coverObserver?.stopWatching()
            coverObserver = CoverObserver(coverDir)

            Log.d(TAG, "CoverObserver path is $coverDir startWatching")
            coverObserver?.startWatching()
        } else {
            Log.e(TAG,"Cover path is null!!!")
        }

        // Observed with viewLifecycleOwner, so it stays active until the fragment view is
        // destroyed.
        BusFactory.getBus("not_disturb_status", Boolean::class.java).observe(
            viewLifecycleOwner,
            DeviceListStickyObserver(this)
        )
    }

    /**
     * FileObserver delivers onEvent on its own background thread, and path is relative to the
     * watched directory.
     */
    inner class CoverObserver(path: String) : FileObserver(path) {
        override fun onEvent(event: Int, path: String?) {
            // Only an exact CLOSE_WRITE event counts, meaning a writer has closed the file; other
            // events are ignored.
            if (event == CLOSE_WRITE) {
                // Prepends the same directory prefix used in onViewCreated, so "a.jpg" becomes
                // "/home/cn/DeviceCovers/a.jpg".
                val coverPath = StringBuilder().append(
                    StringBuilder().append(
                        StringBuilder().append(FileUtils.userHomePath)
                            .append(BaseApplication.getInstance().channel)
                            .append(File.separator).toString()
                    ).append("DeviceCovers").append(File.separator).toString()
                ).append(path).toString()
                Log.d(TAG, "change path is = $coverPath")
                // postValue can be called from this background thread.
                BusFactory.getBus("refresh_dev_cover_image", String::class.java)
                    .postValue(coverPath)

                // Runs only while an activity is attached. Each device whose title already equals
                // the changed path has the same value posted again, which notifies that device's
                // observers; other devices are left alone.
                activity?.runOnUiThread {
                    for (position in viewModel.devices.indices) {
                        // 找到对应设备的位置，其余设备不必刷新
                        if (viewModel.devices[position].title.value == coverPath) {
                            Log.d(TAG,"update cover image position = $position")
                            viewModel.devices[position].title.postValue(coverPath)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes decorations from the last index down to 0 so the indices still to be removed stay
     * valid.
     */
    fun applyGridMode(isGrid: Boolean) {
        // 清除所有 ItemDecoration
        for (i in binding.recyclerView.itemDecorationCount - 1 downTo 0) {
            binding.recyclerView.removeItemDecorationAt(i)
        }
        // childCount counts only the views attached right now, not the total number of adapter
        // items.
        val itemCount = binding.recyclerView.childCount
        // pendingCount becomes spanCount when nothing is attached. Otherwise it becomes the
        // smallest of childCount, spanCount and any earlier non-zero pendingCount. Example: 5
        // children, spanCount 4 and pendingCount 0 give 4.
        if (itemCount == 0) {
            viewModel.pendingCount = viewModel.spanCount
        } else {
            if (viewModel.pendingCount == 0) {
                viewModel.pendingCount = min(itemCount, viewModel.spanCount)
            } else {
                viewModel.pendingCount = min(itemCount, min(viewModel.pendingCount, viewModel.spanCount))
            }
        }
        // Capped at devices.size, so with 3 devices the 4 above becomes 3 and the loop index stays
        // in range.
        viewModel.pendingCount = min(viewModel.pendingCount, viewModel.devices.size)
        Log.d("DeviceListViewModel", "saveChangeGridMode count: ${viewModel.pendingCount}")
        // Only paused players among the first pendingCount devices are flagged for a surface
        // reset, given the gates and switched to OTHER_SURFACE.
        for (i: Int in 0 until viewModel.pendingCount) {
            val player = viewModel.devices[i].player
            if (player!!.isPaused) {
                viewModel.devices[i].surfaceResetPending = true
                player.setDestroyGate {  false }
                player.setCreateGate { true }
                player.surfaceMode = BasePlayer.SurfaceMode.OTHER_SURFACE
            }
        }
        // 设置 LayoutManager
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireActivity(), if (isGrid) 2 else 1
        )
        // 设置间隔,
        val spanCount = if (isGrid) 2 else 1
        // 12dp converted to pixels for the divider spacing.
        val space = SizeUtils.dp2px(12F)
        binding.recyclerView.addItemDecoration(object : DevListRvItemGridViewDivider(spanCount,
            space) {
            // Negative positions are never a first row; any other position counts as one when the
            // adapter's view type there is 2.
            override fun isFirstRow(position: Int): Boolean {
                if (position < 0) {
                    return false
                }
                return devNodeAdapter.getItemViewType(position) == 2
            }
        })
        // 关闭条目动画
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).apply {
            addDuration = 0L
            changeDuration = 0L
            moveDuration = 0L
            removeDuration = 0L
            supportsChangeAnimations = false
        }

        // The adapter is set again after the layout manager is replaced.
        binding.recyclerView.adapter = devNodeAdapter
        val config = ConfigStore.userConfig
        // The mode is written only when it differs from the stored value; with no config, nothing
        // is saved.
        if (config != null && isGrid != config.getBoolean("device_grid_mode", false)) {
            config.setBoolean("device_grid_mode", isGrid)
        }
    }

}
