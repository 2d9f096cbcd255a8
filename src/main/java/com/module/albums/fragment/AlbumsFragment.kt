/*
 * Shows the activity's album items in one RecyclerView as either a grid or a list. It rebuilds the
 * adapter, item decoration, sticky-header touch listener and layout manager each time
 * switchLayoutMode runs. onViewCreated computes the column count and fills albumList from the
 * activity-scoped selection, restoring edit mode and selected items when the two view models
 * disagree. It then installs the saved layout and wires the toolbar and bottom-bar listeners. As
 * PlayerCallback, onProgress stores the tapped position and asks over the bus for the preview,
 * while onFinish mirrors the current adapter's selected items into the view model.
 */
package com.module.albums.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.livebus.BusFactory
import app.player.callback.PlayerCallback
import app.albums.observer.AlbumsFragmentObserverSetup
import app.albums.observer.DeleteClickListener
import app.albums.observer.FinishClickListener
import app.albums.observer.PreviewClickListener
import app.albums.observer.RequestPermissionClickListener
import app.albums.observer.SelectAllClickListener
import app.albums.observer.ToggleClickListener
import app.albums.observer.ToggleSelectModeClickListener
import app.albums.model.AlbumInfo
import app.config.ConfigStore
import app.util2.ThemeUtils
import com.module.albums.R
import com.module.albums.adapter.AlbumsAdapter
import com.module.albums.adapter.GridRvItemDecoration
import com.module.albums.adapter.ListRvItemDecoration
import com.module.albums.adapter.StickyRvHeaderTouchListener
import com.module.albums.databinding.FragmentAlbumsBinding
import com.module.albums.viewmodel.AlbumsActViewModel
import com.module.albums.viewmodel.AlbumsViewModel
import com.tencent.mars.xlog.Log
import app.core.ActivityUtils

/**
 * AlbumsFragment 相册模块 的入口、主界面.
 */
class AlbumsFragment : AlbumsBaseFragment(), PlayerCallback {
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAlbumsBinding
    /**
     * Points at whichever adapter switchLayoutMode installed last, so onFinish and the mode
     * refresh act on the visible layout; it is unset until the first switchLayoutMode call.
     */
    lateinit var mCurrentAdapter: AlbumsAdapter
    /**
     * Replaced with a new instance on every switch to list mode.
     */
    @JvmField
	var listAdapter: AlbumsAdapter? = null
    @JvmField
	var listDecoration: ListRvItemDecoration? = null
    @JvmField
	var listTouchListener: StickyRvHeaderTouchListener? = null
    /**
     * Built on the first switch to grid mode and reused afterwards, unlike listAdapter.
     */
    @JvmField
	var gridAdapter: AlbumsAdapter? = null
    @JvmField
	var gridDecoration: GridRvItemDecoration? = null
    @JvmField
	var gridTouchListener: StickyRvHeaderTouchListener? = null
    /**
     * Stays 0 until onViewCreated computes it, so grid mode must not be entered before that.
     */
    @JvmField
	var spanCount: Int = 0
    /**
     * Scoped to the activity, so selection and isEmpty outlive this fragment's view and carry
     * state to and from the preview page.
     */
    @JvmField
    val actViewModel = activityViewModels<AlbumsActViewModel>()
    @JvmField
    val viewModel = viewModels<AlbumsViewModel>()
    /**
     * Both adapters receive this same list instance, so switching layouts shares the data instead
     * of reloading it.
     */
    @JvmField
    val albumList: MutableList<AlbumInfo> = ArrayList()

    /**
     * Treats progress as the tapped item position for the preview page.
     */
    override fun onProgress(progress: Int) {
        Log.d(TAG, "skip position = " + progress)
        // Records the current edit mode in isEmpty; onViewCreated later compares the two to detect
        // a return from preview.
        getActViewModel().isEmpty = getViewModel().editMode.value!!
        getActViewModel().selection.position = (progress)
        //跳转到预览页面
        BusFactory.getBus("show_albums_preview", Boolean::class.java).postValue(true)
    }

    /**
     * Reads from mCurrentAdapter, so it reflects only the layout on screen.
     */
    override fun onFinish() {
        //回调选择的图片
        val filters = mCurrentAdapter.data.filter { albums: AlbumInfo -> albums.isSelected }
        // Clearing first keeps selectedItems an exact copy of the filter result, with no leftovers
        // or duplicates.
        getViewModel().selectedItems.clear()
        getViewModel().selectedItems.addAll(filters)
        Log.d(TAG, "Total size = " + mCurrentAdapter.data.size + "，Select size = " + filters.size)
        //全部选中时标记为全选
        getViewModel().loadingState.value = (filters.size == mCurrentAdapter.data.size)
    }

    /**
     * Reading the lazy value creates the shared view model on first access.
     */
    fun getActViewModel(): AlbumsActViewModel {
        return actViewModel.value
    }

    fun getViewModel(): AlbumsViewModel {
        return viewModel.value
    }

    /**
     * Both colors are resolved from the current theme on each call, so a skin change is picked up
     * the next time edit mode toggles.
     */
    fun updateToolbarTextColor(isEdit: Boolean) {
        val context = requireContext()
        val colorPrimary = ThemeUtils.resolveThemeAttr(context,
            R.attr.app_skin_toolbar_text_color)
        val colorAlbumAccent = ThemeUtils.resolveThemeAttr(context,
            R.attr.app_skin_albums_theme_color)
        if (isEdit) {
            binding.topBar.title.setTextColor(colorAlbumAccent)
        } else {
            binding.topBar.title.setTextColor(colorPrimary)
        }
    }

    /**
     * Called from onResume; if the fragment is detached the orientation request is skipped, but
     * the bus message is still posted.
     */
    fun resetOrientation() {
        val activity = getActivity()
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        BusFactory.getBus("refresh_status_bar", Boolean::class.java)
            .postValue(false)
    }

    /**
     * Tears down the other mode's decorations and touch listener before installing the new ones,
     * so only one set is ever attached to albumsRv.
     */
    fun switchLayoutMode(isGridMode: Boolean) {
        if (isGridMode) {
            // 移除所有的分隔线和触摸监听
            while (binding.albumsRv.getItemDecorationCount() > 0) {
                // Index 0 is removed repeatedly because the remaining decorations shift down after
                // each removal.
                binding.albumsRv.removeItemDecorationAt(0)
            }
            if (listTouchListener != null) binding.albumsRv.removeOnItemTouchListener(
                (listTouchListener)!!)
            // Drops header bounds recorded by the outgoing list decoration.
            if (listDecoration != null) listDecoration!!.headerRects.clear()

            //创建网格适配器、网格分隔线和触摸监听
            if (gridAdapter == null) gridAdapter = AlbumsAdapter(R.layout.albums_rv_gride_item,
                albumList,
                requireContext(),
                this,
                true,
                spanCount)
            // A fresh decoration is created on each switch, even when gridAdapter is reused.
            gridDecoration = GridRvItemDecoration(requireContext(),
                gridAdapter!!,
                spanCount)
            //创建网格布局管理器，并处理头和空位占位
            val gridLayoutManager = GridLayoutManager(getContext(), spanCount)
            // The local copy is what the anonymous lookup captures, so it keeps working with this
            // decoration even if the field is reassigned later.
            val gridDecoration = gridDecoration
            if (gridDecoration != null) {
                gridTouchListener = StickyRvHeaderTouchListener(binding.albumsRv,
                    gridDecoration)
                gridTouchListener = StickyRvHeaderTouchListener(binding.albumsRv,
                    gridDecoration)
                gridLayoutManager.setSpanSizeLookup(object :
                    GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A position found in fillerCounts ends a group and takes its stored
                        // span, filling the rest of the row. indexOfKey returns a negative index for any other position, which
                        // then fills one column.
                        val index = gridDecoration.fillerCounts
                            .indexOfKey(position)
                        // For example, with fillerCounts {5→2}, position 5 spans 2 columns while
                        // position 4 spans 1.
                        return if (index >= 0) {
                            gridDecoration.fillerCounts.valueAt(index)
                        } else {
                            1 // 对于有内容的项，返回1
                        }
                    }
                })
            }

            //重置RecyclerView的布局管理器、和分隔线，开启新的分隔线、网格布局管理器，
            //并赋予新的适配器，和禁用刷新动画效果
            binding.albumsRv.setLayoutManager(gridLayoutManager)
            if (gridDecoration != null) binding.albumsRv.addItemDecoration(gridDecoration)
            if (gridTouchListener != null) binding.albumsRv.addOnItemTouchListener(
                (gridTouchListener)!!)
            // The layout manager is set before the adapter, so the first layout already uses the
            // span lookup.
            binding.albumsRv.setAdapter(gridAdapter)
            (binding.albumsRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The adapter takes its edit mode from the view model, then updateEditMode refreshes
            // it to match the state from before the switch.
            if (gridAdapter != null) {
                gridAdapter!!.editMode = getViewModel().editMode.value!!
                mCurrentAdapter = gridAdapter!!
                mCurrentAdapter.updateEditMode(mCurrentAdapter.editMode)
            }
        } else {
            //移除分隔线和触摸监听
            while (binding.albumsRv.getItemDecorationCount() > 0) {
                binding.albumsRv.removeItemDecorationAt(0)
            }
            if (gridTouchListener != null) binding.albumsRv.removeOnItemTouchListener(
                (gridTouchListener)!!)
            if (gridDecoration != null) gridDecoration!!.headerRects.clear()
            // The list adapter uses a single column and the list item layout.
            listAdapter = AlbumsAdapter(R.layout.albums_rv_list_item,
                albumList,
                requireContext(),
                this,
                false,
                1)
            // Tied to the new listAdapter, so it must be rebuilt together with it.
            listDecoration = ListRvItemDecoration(requireContext(),
                listAdapter!!)
            listTouchListener = StickyRvHeaderTouchListener(binding.albumsRv,
                listDecoration!!)
            binding.albumsRv.addItemDecoration(listDecoration!!)
            if (listTouchListener != null) binding.albumsRv.addOnItemTouchListener(
                (listTouchListener)!!)
            // Vertical and not reversed, so the first item sits at the top.
            binding.albumsRv.setLayoutManager(LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false))
            binding.albumsRv.setAdapter(listAdapter)
            (binding.albumsRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Mirrors the grid branch: it copies edit mode and makes this adapter current.
            if (listAdapter != null) {
                listAdapter!!.editMode = getViewModel().editMode.value!!
                mCurrentAdapter = listAdapter!!
                mCurrentAdapter.updateEditMode(mCurrentAdapter.editMode)
            }
        }
        // 存储配置参数
        ConfigStore.userConfig
            ?.setBoolean("albums_grid_mode",
                isGridMode)
    }

    /**
     * spanCount is not recomputed here; the event only asks the host to show the home page again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        BusFactory.getBus("show_albums_home_page", Boolean::class.java)
            .postValue(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Not attached to the container; Fragment adds the returned root itself.
        binding = DataBindingUtil.inflate<FragmentAlbumsBinding>(inflater,
            R.layout.fragment_albums,
            container,
            false)
        // Binding the view model lets the layout read its LiveData fields directly.
        binding.setViewModel(getViewModel())
        // 设置LiveData生命周期与Fragment视图关联
        binding.lifecycleOwner = getViewLifecycleOwner()
        return binding.root
    }

    /**
     * Forces portrait on every resume, including after returning from a landscape preview.
     */
    override fun onResume() {
        super.onResume()
        resetOrientation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //根据宽度均分列数
        val screenWidth = ActivityUtils.getScreenWidth()
        val cellWidth = ActivityUtils.dpToPx(112f)
        val divWidth = ActivityUtils.dpToPx(7f)
        // For example, at 3x density with a 1080 px width: cell = 336, div = 21, so (1080 + 336) /
        // (336 + 42) = 1416 / 378, and integer division gives 3 columns.
        spanCount = (screenWidth + cellWidth) / (cellWidth + 2 * divWidth)
        Log.d(TAG, "screenWidth: " + screenWidth + "px"
            + ", itemWidth: " + cellWidth + "px"
            + ", divWidth: " + divWidth + "px" + ", n=" + spanCount)

        // Cleared first so a recreated view never shows the items twice.
        albumList.clear()
        // A mismatch means the view was rebuilt after onProgress saved the edit state, so the edit
        // state and selection are restored from the activity view model.
        val isReturn = getViewModel().editMode.value != getActViewModel().isEmpty
        if (isReturn) {
            getViewModel().editMode.setValue(getActViewModel().isEmpty)
            updateToolbarTextColor(getActViewModel().isEmpty)
            albumList.addAll(getActViewModel().selection.albums)
            //选中的item片段始终保持和list的一致性
            val filters = getActViewModel().selection.albums
                .filter { albums: AlbumInfo -> albums.isSelected }
            Log.d(TAG, "restore select item list size is = " + filters.size)
            getViewModel().selectedItems.clear()
            getViewModel().selectedItems.addAll(filters)

            //如果都是已经选中的，全选设置为true
            getViewModel().loadingState.setValue(
                getActViewModel().selection.albums
                    .all { obj: AlbumInfo -> obj.isSelected })
        } else {
            // Without a mismatch, only the items are reloaded, and selection state in this view
            // model is left as is.
            albumList.addAll(getActViewModel().selection.albums)
        }
        // The !! throws if gridMode has no value at this point.
        val isGridMode = getViewModel().gridMode.value!!
        // 选择布局管理器
        switchLayoutMode(isGridMode)

        // 顶部栏和底部栏的点击事件
        val topBar = binding.topBar
        // Each listener takes the fragment itself, so it can reach binding, the adapters and both
        // view models.
        topBar.finish.setOnClickListener(FinishClickListener(this))
        topBar.toggle.setOnClickListener(ToggleClickListener(this))
        topBar.toggleSelectMode.setOnClickListener(ToggleSelectModeClickListener(this))
        val bottomBar = binding.bottomBar
        bottomBar.layoutSelectAll.setOnClickListener(SelectAllClickListener(this))
        bottomBar.layoutDownload.setOnClickListener(RequestPermissionClickListener(this))
        bottomBar.layoutShare.setOnClickListener(PreviewClickListener(this))
        // The observer registered next is tied to the view lifecycle and stops receiving events
        // once the view is destroyed.
        bottomBar.layoutDelete.setOnClickListener(DeleteClickListener(this))

        // 注册消息通道
        BusFactory.getBus("check_preview_data_changed", Boolean::class.java)
            .observe(getViewLifecycleOwner(), AlbumsFragmentObserverSetup(this))

        //拦截返回事件，关闭页面
        registerBackHandler {
            // Back closes the whole activity rather than popping this fragment.
            requireActivity().finish()
        }
    }

    companion object {
        private const val TAG: String = "AlbumsFragment"

        const val DEFAULT_VALUE = 0
    }
}
