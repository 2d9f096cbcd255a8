package com.client.ipc.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ipc.listener.VideoLineRecordListHandler
import app.preview.playback.PlaybackSession
import com.client.ipc.R
import com.client.ipc.adapter.TotalVideosAdapter
import com.client.ipc.databinding.FragmentIpcVideolineBinding
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.IpcVideoLineViewModel

/** The playback tab of live view: a calendar day's recordings as a timeline or as hour sections of thumbnails. */
class IpcVideoLineFragment : BaseLiveFragment<ViewDataBinding, AndroidViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    val activityViewModel: IpcActivityViewModel by activityViewModels()
    lateinit var totalVideosAdapter: TotalVideosAdapter
    var currentYear = 0
    var currentMonth = 0

    override fun getLayoutId(): Int = R.layout.fragment_ipc_videoline

    override fun createViewModel(): AndroidViewModel = ViewModelProvider(this)[IpcVideoLineViewModel::class.java]

    override fun bindViewModel() {
        val model = viewModel as IpcVideoLineViewModel
        model.actViewModel = activityViewModel
        model.repository = PlaybackSession(activityViewModel.previewConfig.prefix)
        (dataBinding as FragmentIpcVideolineBinding).setVideoLineViewModel(model)
        (dataBinding as FragmentIpcVideolineBinding).setActivityViewModel(activityViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel as IpcVideoLineViewModel
        val binding = dataBinding as FragmentIpcVideolineBinding
        binding.lifecycleOwner = viewLifecycleOwner
        currentYear = activityViewModel.year
        currentMonth = activityViewModel.month
        totalVideosAdapter = TotalVideosAdapter()
        binding.recordList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recordList.adapter = totalVideosAdapter
        model.recordListResult.observe(viewLifecycleOwner) { totalVideosAdapter.setList(it) }
        model.dayRecordResult.observe(viewLifecycleOwner) {
            if (!it.ready) {
                it.ready = true
                VideoLineRecordListHandler(this).invoke(it.value)
            }
        }
        // The month's recording days and the selected day are asked for whenever the camera is online.
        activityViewModel.onlineState().observe(viewLifecycleOwner) { online ->
            if (online) {
                model.queryMonthRecord("$currentMonth/$currentYear")
                model.queryDayRecord()
            }
        }
    }
}
