/*
 * Sets up the playback tab and wires its parts together. bindViewModel gives IpcVideoLineViewModel
 * the activity-scoped IpcActivityViewModel and a PlaybackSession. onViewCreated then builds the
 * three-column record grid and the calendar dialog, attaches click and touch listeners, and
 * observes the view model's LiveData and several named buses. Each listener and observer is a
 * separate class built with this fragment, and the fragment's public fields (adapter, dialog,
 * filter lists, year and month) are left open to them. The month and day results carry a ready
 * flag, so each value is handled once. locateRecord finds a record's cell in the grid and scrolls
 * to it.
 */
package com.client.ipc.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.alarm.type.FilterItem
import app.alarm.type.RecordEventData
import app.calendar.CalendarDialog
import app.calendar.pager.CalendarDate
import app.core.manager2.VideoRecord
import app.ipc.listener.*
import app.ipc.tree.node.VideoImageNode
import app.livebus.BusFactory
import app.preview.playback.PlaybackSession
import com.client.ipc.R
import com.client.ipc.adapter.FilterMenuAdapter
import com.client.ipc.adapter.TotalVideosAdapter
import com.client.ipc.databinding.FragmentIpcVideolineBinding
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.IpcVideoLineViewModel

/** The playback tab of live view: a calendar day's recordings as a timeline or as hour sections of thumbnails. */
class IpcVideoLineFragment : BaseLiveFragment<ViewDataBinding, AndroidViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Scoped to the host activity, so this is the same instance the activity and other fragments
     * get from activityViewModels; year, month and the preview config are read from it.
     */
    val activityViewModel: IpcActivityViewModel by activityViewModels()
    override val logTag = "IpcVideoLineFragment"
    lateinit var totalVideosAdapter: TotalVideosAdapter
    lateinit var calendarDialog: CalendarDialog
    lateinit var filterMenuAdapter: FilterMenuAdapter
    val sectionMap = HashMap<String, CalendarDate>()
    // items: the record types the camera offers; filterList/selectedIndex: the names chosen in the open menu and their count
    @JvmField var items: MutableList<FilterItem> = ArrayList()
    @JvmField val filterList = ArrayList<String>()
    @JvmField var selectedIndex = 0
    // the camera's last online state seen
    @JvmField var scrolling: Boolean? = null
    /**
     * Copied from the activity view model in onViewCreated; nothing else in this class writes
     * them.
     */
    var currentYear = 0
    var currentMonth = 0

    override fun getLayoutId(): Int = R.layout.fragment_ipc_videoline

    /**
     * ViewModelProvider(this) scopes the line view model to this fragment, unlike
     * activityViewModel, so it lives and is cleared with the fragment.
     */
    override fun createViewModel(): AndroidViewModel = ViewModelProvider(this)[IpcVideoLineViewModel::class.java]

    override fun bindViewModel() {
        val model = viewModel as IpcVideoLineViewModel
        model.actViewModel = activityViewModel
        // A new session is built from the preview config's prefix on each call, replacing any
        // repository set before.
        model.repository = PlaybackSession(activityViewModel.previewConfig.prefix)
        (dataBinding as FragmentIpcVideolineBinding).setVideoLineViewModel(model)
        (dataBinding as FragmentIpcVideolineBinding).setActivityViewModel(activityViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel as IpcVideoLineViewModel
        val binding = dataBinding as FragmentIpcVideolineBinding
        // The view's lifecycle owner makes layout-bound LiveData stop updating when the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        currentYear = activityViewModel.year
        currentMonth = activityViewModel.month
        totalVideosAdapter = TotalVideosAdapter()
        // Three cells per row.
        binding.recordList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recordList.adapter = totalVideosAdapter
        // Observers here use viewLifecycleOwner, so they are removed with the view and a recreated
        // view doesn't stack a second one.
        model.recordListResult.observe(viewLifecycleOwner, VideoLineListObserver(this))
        calendarDialog = CalendarDialog(requireContext())
        calendarDialog.mSelectedCallBack = VideoLineChangeHandler(this)
        calendarDialog.monthChangedCallback = VideoLineSizeChangeHandler(this)
        binding.titleText.setOnClickListener(VideoLineCalendarClickListener(this))
        binding.playIcon.setOnClickListener(VideoLineFilterClickListener(this))
        binding.timeLine.setOnVideoPositionInfo(VideoLineTimeLineListener(this))
        // Phone bar: Download opens the download page; the loading cover and the page keep touches from what lies under them.
        binding.startTimeText.setOnClickListener(DownloadClickListener(this))
        binding.toolbarLayout.setOnTouchListener(ConsumeTouchListener.INSTANCE)
        binding.root.setOnTouchListener(VideoLineTouchListener.instance)
        model.monthRecordResult.observe(viewLifecycleOwner) {
            // LiveData replays its latest value to each new observer, so a recreated view would
            // get the same month result again; setting ready before the handler runs keeps one
            // value from being handled twice.
            if (!it.ready) {
                it.ready = true
                CalendarRecordDaysHandler(this).invoke(it.value)
            }
        }
        model.timeRange.observe(viewLifecycleOwner, VideoLineObserver(this))
        model.findOtherVideos.observe(viewLifecycleOwner, VideoLineAutoClickObserver(this))
        model.thumbnailSearch.observe(viewLifecycleOwner, VideoListObserver(this))
        // observeSticky also delivers the last value posted on this bus before the view existed.
        BusFactory.getBus("/usr/sub_usr_info", String::class.java).observeSticky(viewLifecycleOwner, VideoLineStickyObserverRegistrar(this))
        BusFactory.getBus("RecordNoThumbnail", VideoImageNode::class.java).observe(viewLifecycleOwner, IpcVideoLineClickObserver(this))
        BusFactory.getBus("RecordSelected", VideoImageNode::class.java).observe(viewLifecycleOwner, IpcVideoLineObserver(this))
        BusFactory.createBus("PlaybackEvent", "recordEvent", RecordEventData::class.java, false).observe(viewLifecycleOwner, VideoLineStatusObserverRegistrar(this))
        model.dayRecordResult.observe(viewLifecycleOwner) {
            // Same once-only guard as the month result, for the day's record list.
            if (!it.ready) {
                it.ready = true
                VideoLineRecordListHandler(this).invoke(it.value)
            }
        }
        activityViewModel.onlineState().observe(viewLifecycleOwner, OnlineStateObserver(this))
    }

    /** Scrolls the grid to a record's cell (the one a message's time falls in). */
    fun locateRecord(record: VideoRecord) {
        // A cell matches only when both record id and start time are equal; with no match nothing
        // is scrolled or redrawn.
        val node = totalVideosAdapter.data.firstOrNull { it is VideoImageNode && it.videoInfo.recordId == record.recordId && it.videoInfo.startTime == record.startTime } ?: return
        val list = (dataBinding as FragmentIpcVideolineBinding).recordList
        val position = totalVideosAdapter.getItemPosition(node)
        // Runnables posted to the view run after the current work on the main thread and in the
        // order posted, so the scroll comes before the redraw.
        list.post(ScrollToPositionRunnable(list, position, this))
        list.post(NotifyItemRunnable(this, position)) // the cell is redrawn once scrolled into view
    }
}
