/*
 * Runs the control panel under the live preview, which has three parts: a five-column grid of
 * draggable CtrlItem menu buttons, an expandable header, and a frame where a child panel for the
 * current preview mode is swapped in. onViewCreated registers observers on the activity-shared
 * IpcActivityViewModel and on two event-bus channels, and each observer receives this fragment.
 * The callbacks come back through public methods such as applyMode, setItemState, setItemFlag and
 * setStandbyMode. Those methods look up CtrlItem objects in the activity view model's ctrlItemMap,
 * set their checked flag, and notify the adapter at the item's position. The adapter's edit-mode
 * flag follows the enabled, expanded and standby state.
 */
package com.client.ipc.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.client.ipc.R
import com.client.ipc.adapter.BottomMenuAdapter
import com.client.ipc.databinding.FragmentIpcCtrlBinding
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.IpcCtrlViewModel
import com.module.base.BaseFragment
import app.alarm.type.CtrlItem
import app.alarm.type.RecordEventData
import app.ipc.videoline.rx.PreviewMode
import app.ipc.listener.BabyModeObserver2
import app.ipc.listener.IpcCtrlMenuObserver
import app.ipc.listener.CtrlRefreshObserver
import app.ipc.listener.SpotlightAlarmObserver
import app.ipc.listener.SirenAlarmObserver2
import app.ipc.listener.RaBlightObserver
import app.ipc.listener.IpcCtrlStickyObserver
import app.ipc.listener.IpcCtrlRecordObserver
import app.ipc.listener.PrivacyModeObserver2
import app.ipc.listener.ItemDragCallback
import app.ipc.listener.ExpandListener
import app.ipc.listener.CtrlStateObserver
import app.ipc.listener.SirenAlarmObserver3
import app.ipc.listener.PreviewModeObserver2
import app.ipc.listener.CtrlSpotlightObserver
import app.ipc.listener.CtrlClickListener
import app.ipc.listener.CtrlRefreshRunnable
import app.ipc.listener.RabLightAlarmObserver
import app.ipc.listener.CtrlStateObserver2
import app.ipc.listener.CtrlPlayObserver
import app.ipc.listener.NoOpItemListener
import app.ipc.listener.CtrlItemClickListener
import app.livebus.BusFactory
import com.alibaba.android.arouter.launcher.ARouter

class IpcCtrlFragment : BaseLiveFragment<FragmentIpcCtrlBinding, IpcCtrlViewModel>(), View.OnTouchListener {

    val activityViewModel: IpcActivityViewModel by activityViewModels()

    var initialized = true
    /**
     * This is the backing field for menuAdapter, which creates the adapter on first access.
     */
    private var _menuAdapter: BottomMenuAdapter? = null
    var selectedIndex = 0

    /**
     * The adapter reads this list only when it is first created, so assigning a new list
     * afterwards does not change an existing adapter.
     */
    var menuItems: MutableList<CtrlItem>? = null

    override fun bindViewModel() {
        val binding = dataBinding as FragmentIpcCtrlBinding
        binding.setViewModel(viewModel as IpcCtrlViewModel?)
        // Setting a lifecycle owner lets LiveData expressions in the layout update the views.
        binding.setLifecycleOwner(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_ipc_ctrl

    /**
     * Unlike activityViewModel, this view model is scoped to the fragment, so the expand and
     * refreshState values are not shared with other fragments.
     */
    override fun createViewModel(): IpcCtrlViewModel = ViewModelProvider(this)[IpcCtrlViewModel::class.java]

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape, applyMode(NONE) removes the child panel and unchecks the mode items, but
        // previewModeLiveData keeps its value, so the stored mode can be reapplied on return to
        // portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { // landscape mode
            applyMode(PreviewMode.NONE)
        } else { // portrait mode
            val previewMode: PreviewMode? = activityViewModel.previewModeLiveData.getValue()
            // If the stored mode is null, nothing is reapplied. Otherwise, the runnable gets this
            // fragment and the mode and runs 100 ms later on the root view's handler.
            if (previewMode != null) {
                (dataBinding as FragmentIpcCtrlBinding).getRoot().postDelayed(
                    CtrlRefreshRunnable(this, previewMode),
                    100
                )
            }
        }
    }

    /**
     * Every touch event on the header, whether down, move or up, sets expand to true while the
     * layout is collapsed. Returning false leaves the event unconsumed, so the header's own
     * handling still runs.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val ipcCtrlViewModel = viewModel as IpcCtrlViewModel
        val binding = dataBinding as FragmentIpcCtrlBinding
        if (!binding.expandableLayout.isExpanded) {
            ipcCtrlViewModel.expand.setValue(true)
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = dataBinding as FragmentIpcCtrlBinding
        val recyclerView = binding.rv
        val context: Context? = context
        // Vertical scrolling is disabled, so the items sit in fixed rows of five; for example,
        // seven items give one full row and one row of two.
        val gridLayoutManager: GridLayoutManager = object : GridLayoutManager(context, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.setLayoutManager(gridLayoutManager)
        val callBack = ItemDragCallback(this)
        val draggableModule = menuAdapter.draggableModule
        // Swiping is off and dragging is on, so items can only be reordered, and each drag event
        // is reported to ItemDragCallback with this fragment.
        draggableModule.isSwipeEnabled = false
        menuAdapter.draggableModule.isDragEnabled = true
        menuAdapter.draggableModule.setOnItemDragListener(callBack)
        menuAdapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(16)
        // The adapter starts in edit mode, and setAdapterFlag changes this later as the state
        // changes.
        menuAdapter.isEditMode = true
        binding.rv.setAdapter(menuAdapter)
        binding.swtich.setOnClickListener(CtrlClickListener(this))
        menuAdapter.setOnItemLongClickListener(NoOpItemListener.INSTANCE)
        menuAdapter.setOnItemClickListener(CtrlItemClickListener(this))
        binding.expandableLayout.setOnExpandStateChangeListener(ExpandListener(this))
        (viewModel as IpcCtrlViewModel).expand.observe(
            viewLifecycleOwner,
            CtrlPlayObserver(this)
        )
        (viewModel as IpcCtrlViewModel).refreshState.observe(viewLifecycleOwner, CtrlRefreshObserver(this))
        val ctrlSwipe = binding.headerLayout
        ctrlSwipe.setOnTouchListener(this)
        // Any fragment left in fragment_frame, such as one restored after recreation, is removed
        // so that the panel shown follows the preview-mode observers.
        clearChildFragment()
        activityViewModel.abilityUpdates().observe(
            viewLifecycleOwner,
            IpcCtrlMenuObserver(this)
        )
        activityViewModel.onlineLiveData.observe(
            viewLifecycleOwner,
            CtrlStateObserver(this)
        )
        activityViewModel.spotlightController.spotlightLiveData.observe(
            viewLifecycleOwner,
            CtrlSpotlightObserver(this)
        )
        activityViewModel.redBlueLightController.redBlueLightLiveData.observe(
            viewLifecycleOwner,
            RaBlightObserver(this)
        )
        activityViewModel.spotlight.observe(
            viewLifecycleOwner,
            SpotlightAlarmObserver(this)
        )
        activityViewModel.rablight.observe(
            viewLifecycleOwner,
            RabLightAlarmObserver(this)
        )
        activityViewModel.sirenAlarmController.sirenAlarmLiveData.observe(
            viewLifecycleOwner,
            SirenAlarmObserver2(this)
        )
        activityViewModel.siren.observe(
            viewLifecycleOwner,
            SirenAlarmObserver3(this)
        )
        // Both bus channels are observed with the view lifecycle, so their events stop once the
        // view is destroyed.
        BusFactory.createBus(
            "PreviewEvent",
            "recordEvent",
            RecordEventData::class.java,
            false
        ).observe(
            viewLifecycleOwner,
            IpcCtrlRecordObserver(this)
        )
        BusFactory.createBus(
            "PreviewEvent",
            "frameArrivedEvent",
            Boolean::class.java,
            false
        ).observe(
            viewLifecycleOwner,
            IpcCtrlStickyObserver(this)
        )
        activityViewModel.isConnectedLiveData.observe(
            viewLifecycleOwner,
            CtrlStateObserver2(this)
        )
        activityViewModel.privacyModeController.privacyModeLiveData.observe(
            viewLifecycleOwner,
            PrivacyModeObserver2(this)
        )
        activityViewModel.previewModeLiveData.observe(
            viewLifecycleOwner,
            PreviewModeObserver2(this)
        )
        activityViewModel.babyModeController.babyModeLiveData.observe(
            viewLifecycleOwner,
            BabyModeObserver2(this)
        )
    }

    /**
     * The flag is inverted: enabled controls turn edit mode off, and disabled controls turn it on.
     */
    fun updateCtrlState(enabled: Boolean) = setAdapterFlag(!enabled)

    /**
     * Setting the adapter again makes the RecyclerView rebind every visible item with the new
     * edit-mode value.
     */
    fun setAdapterFlag(flag: Boolean) {
        menuAdapter.isEditMode = flag
        (dataBinding as FragmentIpcCtrlBinding).rv.setAdapter(menuAdapter)
    }

    /**
     * The adapter is created on first access from menuItems as they are at that moment. The
     * non-null assertion relies on the assignment just above it.
     */
    val menuAdapter: BottomMenuAdapter
        get() {
            if (_menuAdapter == null) {
                _menuAdapter = BottomMenuAdapter(R.layout.item_draggable_view, menuItems)
            }
            return _menuAdapter!!
        }

    /**
     * If ctrlItemMap has no "Alarm" entry, nothing happens.
     */
    fun setAlarmChecked(on: Boolean) {
        val map = activityViewModel.ctrlItemMap
        val item = map["Alarm"]
        if (item != null) {
            item.checked = on
            val index = activityViewModel.ctrlItems.indexOf(item)
            menuAdapter.notifyItemChanged(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAlarmAndSpotlight(enable: Boolean) {
        val viewModel = viewModel as IpcCtrlViewModel
        if (enable) {
            setItemFlag("Alarm", true)
            setItemFlag("Spotlight", true)
        } else {
            setItemFlag("Alarm", false)
            setItemFlag("Spotlight", false)
        }
        menuAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStandbyMode(isStandby: Boolean) {
        val viewModel = viewModel as IpcCtrlViewModel
        if (isStandby) {
            activityViewModel.previewModeLiveData.setValue(PreviewMode.NONE)
            (viewModel as IpcCtrlViewModel).enterStandby()
            setAdapterFlag(true)
        } else {
            (viewModel as IpcCtrlViewModel).exitStandby()
            setAdapterFlag(!(viewModel as IpcCtrlViewModel).expanded)
        }
        menuAdapter.notifyDataSetChanged()
    }

    /**
     * Only the five preview-mode items are handled here, and any other name returns at once; for
     * example, "Alarm" is ignored here and goes through setItemFlag instead. The row position
     * comes from the adapter's own data list.
     */
    fun setItemState(item: String, flag: Boolean) {
        when (item) {
            "Lullaby", "Mirror", "PTZ", "Speak", "Panorama" -> {}
            else -> return
        }
        val map = activityViewModel.ctrlItemMap
        val itemId = map[item]
        if (itemId != null) {
            itemId.checked = flag
            val index = menuAdapter.data.indexOf(itemId)
            menuAdapter.notifyItemChanged(index)
        }
    }

    fun setItemFlag(type: String, flag: Boolean) {
        // Only the alarm-type items ("Alarm", "RABLight" and "Spotlight") pass this check; all
        // other names leave the grid untouched.
        if (!("Alarm" == type || "RABLight" == type || "Spotlight" == type)) {
            return
        }
        val map = activityViewModel.ctrlItemMap
        val itemId = map[type]
        if (itemId != null) {
            itemId.checked = flag
            val index = menuAdapter.data.indexOf(itemId)
            menuAdapter.notifyItemChanged(index)
        }
    }

    fun clearChildFragment() {
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.fragment_frame)
        if (fragment != null) {
            // The removal commits synchronously, so a findFragmentById call made right afterwards
            // already sees an empty frame. The state-loss variant does not throw after the
            // fragment's state has been saved.
            childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }

    fun applyMode(mode: PreviewMode) {
        // Switching to any mode other than TALK clears the talking flag if it was set; for
        // example, going from TALK to MIRROR sets isTalkingLiveData to false before the mirror
        // panel is shown.
        if (mode != PreviewMode.TALK && activityViewModel.isTalkingLiveData.value == true) {
            activityViewModel.isTalkingLiveData.setValue(false)
        }
        // Only NONE unchecks the mode items; each of the other branches checks its own item and
        // leaves the others as they are.
        when (mode) {
            PreviewMode.NONE -> {
                clearChildFragment()
                setItemState("Speak", false)
                setItemState("PTZ", false)
                setItemState("Lullaby", false)
                setItemState("Mirror", false)
                setItemState("Panorama", false)
            }

            PreviewMode.TALK -> {
                showChildFragment(activityViewModel.createTalkFragment())
                activityViewModel.isTalkingLiveData.setValue(true)
                setItemState("Speak", true)
            }

            PreviewMode.MIRROR -> {
                showChildFragment(activityViewModel.createMirrorFragment())
                setItemState("Mirror", true)
            }

            PreviewMode.PTZ -> {

                val fragmentInFrame =
                    childFragmentManager.findFragmentById(R.id.fragment_frame)
                // If a PTZCtrlFragment is already in the frame, it is kept rather than replaced. A
                // new one gets the preview prefix as "did" and isVerticalScreen set to true.
                if (fragmentInFrame == null || fragmentInFrame !is PTZCtrlFragment) {
                    val ptzFragment = PTZCtrlFragment()
                    val bundle = Bundle()
                    bundle.putString("did", activityViewModel.previewConfig.prefix)
                    bundle.putBoolean("isVerticalScreen", true)
                    ptzFragment.setArguments(bundle)
                    showChildFragment(ptzFragment)
                }
                setItemState("PTZ", true)
            }

            PreviewMode.PANORAMA -> {
                ARouter.getInstance()
                // The fragment route "/fmt/panorama" in group "panorama" is resolved with the
                // preview prefix and the frame rate passed as strings. If navigation returns null,
                // no panel is shown, but the Panorama item is still checked.
                val fmt: Any? = ARouter.getInstance().build(
                    "/fmt/panorama",
                    "panorama"
                )
                    .withString("did", activityViewModel.previewConfig.prefix)
                    .withString("panoramaAngle", activityViewModel.previewConfig.frameRate.toString())
                    .navigation()
                if (fmt != null) {
                    showChildFragment(fmt as BaseFragment)
                }
                setItemState("Panorama", true)
            }

            PreviewMode.LULLABY -> {
                showChildFragment(activityViewModel.createLullabyFragment() as BaseFragment)
                setItemState("Lullaby", true)
            }

            else -> {}
        }
    }

    /**
     * Replacing the fragment removes whatever panel is in the frame and commits synchronously, as
     * clearChildFragment does.
     */
    fun showChildFragment(fragment: BaseFragment) {
        childFragmentManager.beginTransaction().replace(R.id.fragment_frame, fragment)
            .commitNowAllowingStateLoss()
    }

    companion object {
        const val defaultValue = 0
    }
}
