/*
 * Shows the download file nodes held by an activity-scoped DownloadFileViewModel in a vertical
 * RecyclerView, and switches an empty-state icon and text on or off depending on whether that list
 * has entries. onViewCreated sets up the list's layout and spacing, the back button, and an
 * adapter seeded from the LiveData's current value. It then hands this fragment to an observer of
 * the same LiveData. updateEmptyView reads the LiveData value at the moment it is called, so it
 * can be called again whenever the list changes.
 */
package com.client.ipc.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.client.ipc.R
import com.client.ipc.adapter.DownloadFileListAdapter
import com.client.ipc.databinding.FragmentDownloadFileListBinding
import com.client.ipc.viewmodel.DownloadFileViewModel
import com.client.ipc.viewmodel.IpcActivityViewModel
import app.ipc.listener.DownloadFileListBackClickListener
import app.ipc.listener.DownloadItemClickListener
import app.ipc.listener.DownloadListObserver4
import app.ipc.tree.node.DownloadFileNode

class DownloadFileListFragment : BaseLiveFragment<androidx.databinding.ViewDataBinding, AndroidViewModel>() {

    private val activityViewModel: IpcActivityViewModel by activityViewModels()
    lateinit var downloadFileListAdapter: DownloadFileListAdapter

    override fun bindViewModel() {
        (dataBinding as FragmentDownloadFileListBinding).setViewModel(viewModel as DownloadFileViewModel)
    }

    override fun getLayoutId(): Int = R.layout.fragment_download_file_list

    /**
     * The provider is scoped to the host activity, so this fragment shares the
     * DownloadFileViewModel instance with the activity's other users, and the list survives this
     * fragment being recreated.
     */
    override fun createViewModel(): AndroidViewModel = ViewModelProvider(requireActivity()).get(
        DownloadFileViewModel::class.java
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = dataBinding as FragmentDownloadFileListBinding
        val ipcViewModel = viewModel as DownloadFileViewModel
        val layoutManager = LinearLayoutManager(activity)
        binding.fileList.setLayoutManager(layoutManager)
        val decoration = DownloadFileListAdapter.ItemSpaceDecoration(40)
        binding.fileList.addItemDecoration(decoration)
        binding.leadingIcon.setOnClickListener(
            DownloadFileListBackClickListener(
                this
            )
        )
        // The adapter receives a mutable copy of the list's current value, or null if nothing has
        // been loaded yet, so later LiveData values reach it only through the observer registered
        // below.
        val mFileList = ipcViewModel.nodesLiveData
        // This runs before the adapter exists because it depends only on the LiveData value, not
        // on the adapter.
        updateEmptyView()

        // 초기 어댑터 생성
        downloadFileListAdapter = DownloadFileListAdapter(R.layout.item_download_file_list, mFileList.getValue()?.toMutableList(), viewLifecycleOwner)

        // RecyclerView에 어댑터 설정
        binding.fileList.setAdapter(downloadFileListAdapter)

        downloadFileListAdapter.setOnItemChildClickListener(DownloadItemClickListener(this))
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again when the view is recreated.
        ipcViewModel.nodesLiveData.observe(viewLifecycleOwner, DownloadListObserver4(this))
    }

    /**
     * For example, a list of three nodes hides both views, and an empty list shows them. A null
     * value leaves both views as the layout or an earlier call set them.
     */
    fun updateEmptyView() {
        val binding = dataBinding as FragmentDownloadFileListBinding
        val ipcViewModel = viewModel as DownloadFileViewModel
        val downloadFileList: LiveData<List<DownloadFileNode>> = ipcViewModel.nodesLiveData
        // Nothing is changed until the list has been loaded
        if (downloadFileList.getValue() != null) {
            // The non-null assertion relies on the null check on the enclosing line, and the value
            // is read a second time here.
            if (downloadFileList.getValue()?.size!! > 0) {
                binding.trailingIcon.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
            } else {
                binding.trailingIcon.visibility = View.VISIBLE
                binding.emptyText.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
