/*
 * Shows the system message tab and sends its actions to two view models. MessageViewModel is
 * shared through the parent fragment and holds edit mode and the unread counts.
 * SysMessageViewModel is this tab's own and loads pages and runs read and delete requests.
 * initView wires the list, sticky headers, click, load-more and refresh listeners and the
 * observers, then asks for the first page. Read and delete first collect the checked rows, or pass
 * null for all rows, and show a loading state before the request.
 */
package com.client.message.ui

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.bean.SystemMsgBean
import app.message.callback.EditModeListener
import app.message.callback.SysDataObserver
import app.message.callback.SysInitObserver
import app.message.callback.SysLoadMoreListener
import app.message.callback.SysMessageDeleteAllCallback
import app.message.callback.SysMessageEditModeObserver
import app.message.callback.SysMessageGroupToggle
import app.message.callback.SysMessageItemClickListener
import app.message.callback.SysMessageReadAllCallback
import app.message.callback.SysMessageRefreshListener
import app.message.callback.SysMessageRefreshObserver
import com.blankj.utilcode.util.ToastUtils
import com.client.message.R
import com.client.message.adapter.SysMessageAdapter
import com.client.message.databinding.SystemMsgFragmentBinding
import com.client.message.decoration.MessageRvStickyItemDecoration
import com.client.message.listener.StickyRvHeaderTouchListener
import com.client.message.viewmodel.MessageViewModel
import com.client.message.viewmodel.SysMessageViewModel
import com.module.base.BaseViewBindingFragment

/** The system message tab: list by day, pull to refresh, older pages, read and delete (one, checked or all). */
class SysMessageFragment : BaseViewBindingFragment<SystemMsgFragmentBinding>(), EditModeListener {
    /**
     * Scoped to the parent fragment, so this tab shares one instance with the parent and with
     * anything else that scopes to it.
     */
    val messageViewModel: MessageViewModel by viewModels({ requireParentFragment() })
    val sysMessageViewModel: SysMessageViewModel by viewModels()
    lateinit var adapter: SysMessageAdapter
    lateinit var stickyDecoration: MessageRvStickyItemDecoration

    override fun inflateBinding(inflater: LayoutInflater): SystemMsgFragmentBinding = SystemMsgFragmentBinding.inflate(inflater)

    override fun initView() {
        val viewBinding = binding!!
        viewBinding.viewModel = sysMessageViewModel
        viewBinding.lifecycleOwner = this
        adapter = SysMessageAdapter(R.layout.item_sys_message)
        // The sticky decoration is built from the adapter, and the header touch listener below is
        // built from that decoration, so both must exist before they are attached.
        stickyDecoration = MessageRvStickyItemDecoration(requireContext(), adapter)
        viewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvList.addItemDecoration(stickyDecoration)
        // Taps on a sticky header's checkbox go to SysMessageGroupToggle; other header taps get no
        // click listener here.
        viewBinding.rvList.addOnItemTouchListener(StickyRvHeaderTouchListener(viewBinding.rvList, stickyDecoration).apply {
            itemClickId = R.id.message_head_checkBox
            itemClickListener = SysMessageGroupToggle(this@SysMessageFragment)
        })
        viewBinding.rvList.adapter = adapter
        // Only these four child views raise child clicks for SysMessageItemClickListener.
        adapter.addChildClickViewIds(R.id.check_box, R.id.content, R.id.item_have_read, R.id.item_delete)
        adapter.setOnItemChildClickListener(SysMessageItemClickListener(this))
        adapter.loadMoreModule.setOnLoadMoreListener(SysLoadMoreListener(this))
        viewBinding.swipeRefreshLayout.setOnRefreshListener(SysMessageRefreshListener(this))
        sysMessageViewModel.initLiveData.observe(viewLifecycleOwner, SysInitObserver(this))
        sysMessageViewModel.refreshLiveData.observe(viewLifecycleOwner, SysMessageRefreshObserver(this))
        sysMessageViewModel.dataLiveData.observe(viewLifecycleOwner, SysDataObserver(this))
        messageViewModel.loadingState.observe(viewLifecycleOwner, SysMessageEditModeObserver(this))
        // The observers are already in place when the first page is requested.
        sysMessageViewModel.performAction()
    }

    fun loadMessages() {
        // The top row is the newest message; with an empty list null is passed and the view model
        // loads the last seven days instead.
        sysMessageViewModel.refresh(adapter.data.firstOrNull())
        messageViewModel.fetchUnreadCount()
    }

    fun updateSelectedCount() {
        binding!!.layoutSelectEdit.tvSelectedCount.text =
            getString(R.string.message_selected_message, adapter.data.count { it.checked })
    }

    /** Deletes the checked messages, or all of them when all is true. */
    override fun setEditMode(isEditState: Boolean) {
        // True means all messages, shown by a null list; false takes the checked rows.
        val checked = if (isEditState) null else adapter.data.filter { it.checked }
        // With nothing checked, a toast is shown and no request is sent or loading shown.
        if (checked != null && checked.isEmpty()) {
            ToastUtils.showShort(R.string.message_no_selected_msg)
            return
        }
        showLoading()
        // The callback gets the same list (null for all) that was sent for deletion.
        sysMessageViewModel.deleteMessages(checked, adapter.data.firstOrNull(), SysMessageDeleteAllCallback(this, checked))
    }

    /** Marks the checked messages read, or all of them when all is true. */
    override fun setAllSelected(isAllSelected: Boolean) {
        // Same selection rule as delete: true sends null for all, false sends the checked rows.
        val checked = if (isAllSelected) null else adapter.data.filter { it.checked }
        if (checked != null && checked.isEmpty()) {
            ToastUtils.showShort(R.string.message_no_selected_msg)
            return
        }
        showLoading()
        if (checked == null) {
            // The all case goes to SysMessageReadAllCallback.
            sysMessageViewModel.markRead(null, adapter.data.firstOrNull(), SysMessageReadAllCallback(this))
        } else {
            sysMessageViewModel.markRead(checked, null) { ok ->
                dismissLoading()
                if (ok) {
                    // Counted before the flags are set: with five checked rows of which two were
                    // already read, unread is 3 and the system count drops by 3, floored at 0.
                    val unread = checked.count { !it.systemMessageData.isRead }
                    checked.forEach { it.systemMessageData.isRead = true }
                    // The whole list is redrawn because checked rows can lie anywhere in it.
                    adapter.notifyDataSetChanged()
                    messageViewModel.decrementUnreadNum(false, unread)
                }
            }
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
