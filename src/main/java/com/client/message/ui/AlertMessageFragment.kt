/*
 * Shows alert messages in a paged RecyclerView with sticky section headers, pull-to-refresh,
 * per-item checkboxes, deletion and mark-as-read. initView builds the adapter, header decoration
 * and touch listener, hands most user events to separate callback classes, starts the first
 * refresh and registers LiveData observers. Later resumes either reload the whole list or fetch
 * only messages after the last loaded item. The parent-scoped MessageViewModel supplies the alarm
 * and system id filters, the refresh flag and the unread count, while AlertMessageViewModel holds
 * the list data and runs the requests. initView must run before any other method here, since it
 * sets the lateinit adapter and decoration.
 */
package com.client.message.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.client.message.R
import com.client.message.adapter.AlertMessageAdapter
import com.client.message.databinding.AlertMsgFragmentBinding
import com.client.message.decoration.MessageRvStickyItemDecoration
import com.client.message.listener.StickyRvHeaderTouchListener
import com.client.message.viewmodel.AlertMessageViewModel
import com.client.message.viewmodel.MessageViewModel
import com.module.base.BaseViewBindingFragment
import com.module.core.bean.message.IdTimeItem
import app.message.bean.AlertMsgBean
import app.message.callback.AlertDataObserver
import app.message.callback.AlertFilterClickListener
import app.message.callback.AlertMessageEditModeObserver
import app.message.callback.AlertMessageItemClickListener
import app.message.callback.AlertMessageLoadMoreObserver
import app.message.callback.AlertMessageRefreshObserver
import app.message.callback.AlertMessageSelectRangeCallback
import app.message.callback.AlertMessageLoadMoreListener
import app.message.callback.AlertRefreshClickListener
import app.message.callback.AlertRefreshListener
import app.message.callback.EditModeListener
import app.message.module.view.AlertMessageLoadMoreProvider
import app.message.rx.consumer.AlertListConsumer
import app.message.rx.consumer.AlertListErrorConsumer
import app.core.manager.CoreManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class AlertMessageFragment : BaseViewBindingFragment<AlertMsgFragmentBinding>(),
    EditModeListener {
    /**
     * Scoped to the parent fragment, so the id filters, refreshState and unread count live at the
     * parent's level rather than being owned by this fragment.
     */
    val messageViewModel: MessageViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    val alertViewModel: AlertMessageViewModel by viewModels()

    lateinit var alertMessageAdapter: AlertMessageAdapter
    private lateinit var mHeaderStickyItemDecoration: MessageRvStickyItemDecoration
    private lateinit var mListHeaderListener: StickyRvHeaderTouchListener
    @JvmField
    var isLoading = false

    /**
     * Set by initView so that the first onResume after the view is built does not repeat the
     * refresh initView has just started.
     */
    private var skipNextResume = false

    override fun inflateBinding(inflater: LayoutInflater): AlertMsgFragmentBinding {
        return AlertMsgFragmentBinding.inflate(inflater)
    }

    override fun initView() {
        // Must be set before the first resume; otherwise that resume would call loadAlertMessages
        // and send a second request.
        skipNextResume = true
        binding!!.run {
            viewModel = alertViewModel
            lifecycleOwner = this@AlertMessageFragment

            messageRecycle.run {
                alertMessageAdapter = AlertMessageAdapter(R.layout.item_alert_message_content)
                alertMessageAdapter.loadMoreModule.loadMoreView = AlertMessageLoadMoreProvider()

                mHeaderStickyItemDecoration =
                    MessageRvStickyItemDecoration(requireContext(), alertMessageAdapter)

                mListHeaderListener =
                    StickyRvHeaderTouchListener(messageRecycle, mHeaderStickyItemDecoration)
                // The header listener reacts only to taps on the header checkbox view and passes
                // them to the range-selection callback.
                mListHeaderListener.itemClickId = R.id.message_head_checkBox
                mListHeaderListener.itemClickListener = AlertMessageSelectRangeCallback(this@AlertMessageFragment)
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                addItemDecoration(mHeaderStickyItemDecoration)
                addOnItemTouchListener(mListHeaderListener)

                adapter = alertMessageAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                alertMessageAdapter.loadMoreModule.run {
                    setOnLoadMoreListener(
                        AlertMessageLoadMoreListener(alertMessageAdapter, this@AlertMessageFragment)
                    )
                }

                alertMessageAdapter.loadMoreModule.isAutoLoadMore = true
                // Only views registered here reach the child click listener below; taps on other
                // views inside a row are not delivered to it.
                alertMessageAdapter.addChildClickViewIds(
                    R.id.message_item_delete,
                    R.id.message_item_have_read,
                    R.id.content,
                    R.id.message_checkBox,
                    R.id.btn_message_retry
                )
                alertMessageAdapter.setOnItemChildClickListener(
                    AlertMessageItemClickListener(
                        this@AlertMessageFragment,
                        alertMessageAdapter
                    )
                )
                // Only onChanged is overridden, so the header cache is cleared on
                // notifyDataSetChanged but not on range notifications such as removeAt. Each
                // update path in this class ends with notifyDataSetChanged for that reason.
                alertMessageAdapter.registerAdapterDataObserver(object :
                    RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        mHeaderStickyItemDecoration.clearCache()
                    }
                })
            }

            swipeRefreshLayout.run {
                setColorSchemeColors(this.context.getColor(R.color.theme_color))
                setOnRefreshListener(AlertRefreshListener(this@AlertMessageFragment))
            }

            ivCheckAllHaveRead.setOnClickListener(AlertFilterClickListener(this@AlertMessageFragment))
            ivAlertCheckAllDelete.setOnClickListener(
                AlertRefreshClickListener(
                    this@AlertMessageFragment
                )
            )
        }

        // The request starts before the observers below are added; LiveData delivers the latest
        // value once an observer becomes active, so an early result still reaches the UI.
        alertViewModel.refreshMessages(messageViewModel.alarmIds, messageViewModel.systemIds)
        messageViewModel.fetchUnreadCount()

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again by the next initView.
        alertViewModel.alertListLiveData.observe(viewLifecycleOwner, AlertDataObserver(this))
        alertViewModel.dataLiveData.observe(viewLifecycleOwner, AlertMessageRefreshObserver(this))
        alertViewModel.loadLiveData.observe(viewLifecycleOwner, AlertMessageLoadMoreObserver(this))
        messageViewModel.loadingState.observe(
            viewLifecycleOwner,
            AlertMessageEditModeObserver(this)
        )
    }

    override fun onResume() {
        // The flag is consumed once: the first resume after initView only clears it, and every
        // later resume reloads.
        if (!skipNextResume) {
            loadAlertMessages()
        } else {
            skipNextResume = false
        }
        super.onResume()
    }

    fun loadAlertMessages() {
        // A full refresh runs when the list is empty or refreshState is anything but false,
        // including null. For example, refreshState true with 20 loaded items still reloads
        // everything, then the flag is set back to false.
        if (alertMessageAdapter.data.isEmpty() || messageViewModel.refreshState.value != false) {
            messageViewModel.refreshState.value = false
            alertViewModel.refreshMessages(messageViewModel.alarmIds, messageViewModel.systemIds)
        } else {
            alertViewModel.apply {
                // The last item in the adapter's list is the starting point for the incremental
                // query; data is not empty here because of the check above.
                val alertMsgBean = alertMessageAdapter.data.last()
                val alarmId = messageViewModel.alarmIds
                val systemId = messageViewModel.systemIds
                newestMsg = alertMsgBean.alertMessageData
                readStateLiveData.value = true
                // 以最新一条消息的时间为起点查询新消息
                val endTime = newestMsg!!.time + 604800
                // The request runs on the io scheduler and delivers to the main thread; the
                // disposable goes into the view model's compositeDisposable instead of being held
                // by the fragment.
                val disposable = CoreManager.instance!!.messageRepository.getAlertMessages(
                    newestMsg!!.time,
                    endTime,
                    alarmId?.toTypedArray(),
                    systemId?.toTypedArray(),
                    IdTimeItem(newestMsg!!.id, newestMsg!!.time)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AlertListConsumer(this), AlertListErrorConsumer(this))
                compositeDisposable.add(disposable)
            }
        }
        messageViewModel.fetchUnreadCount()
    }

    /**
     * 删除选中的消息，viewModel 为 true 时删除全部消息
     */
    override fun setEditMode(viewModel: Boolean) {
        // Gathers every checked row; an empty result shows a toast and sends no request.
        val alertList: MutableList<AlertMsgBean> = ArrayList()
        if (viewModel.not()) {
            alertMessageAdapter.data.forEach {
                if (it.checked) {
                    alertList.add(it)
                }
            }
            if (alertList.isNotEmpty()) {
                showLoading()
                alertViewModel.deleteMessages(alertList, null) { params ->
                    dismissLoading()
                    if (params) {
                        // Unread messages are counted before removal, so the shared unread total
                        // drops by exactly the number of deleted unread messages. Two unread and
                        // one read selected gives 2.
                        var unReadCount = 0
                        alertList.forEach {
                            if (!it.alertMessageData.isRead) {
                                unReadCount++
                            }
                        }
                        // removeAll matches rows by equals against the collected list.
                        alertMessageAdapter.data.removeAll(alertList)
                        binding!!.tvAlertSelectAll.text = getString(R.string.message_selected, 0)
                        alertMessageAdapter.notifyDataSetChanged()
                        messageViewModel.decrementUnreadNum(false, unReadCount)
                    }
                }
            } else {
                ToastUtils.showShort(com.client.message.R.string.message_no_selected_msg)
            }
        } else {
            if (alertMessageAdapter.data.isNotEmpty()) {
                showLoading()
                // The whole-list request passes no list and only the first item of the adapter's
                // data.
                alertViewModel.deleteMessages(null, alertMessageAdapter.data[0]) { params ->
                    dismissLoading()
                    if (params) {
                        // Removing from the highest index down to DEFAULT_POSITION keeps the
                        // remaining indices valid; with three rows, positions 2, 1 and 0 are
                        // removed in that order.
                        for (i in alertMessageAdapter.data.size - 1 downTo DEFAULT_POSITION) {
                            alertMessageAdapter.removeAt(i)
                        }
                        binding!!.tvAlertSelectAll.text = getString(R.string.message_selected, 0)
                        alertMessageAdapter.notifyDataSetChanged()
                        // After deleting everything the unread count is fetched again rather than
                        // computed locally.
                        messageViewModel.fetchUnreadCount()
                    }
                }
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * 将选中的消息标记为已读，allSelected 为 true 时标记全部消息
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setAllSelected(allSelected: Boolean) {
        if (!allSelected) {
            val alertList: MutableList<AlertMsgBean> = ArrayList()
            alertMessageAdapter.data.forEach {
                if (it.checked) {
                    alertList.add(it)
                }
            }
            // A selection that is entirely read sends no request; an empty selection falls through
            // to the toast branch.
            if (alertList.isNotEmpty() && alertList.all { it.alertMessageData.isRead }) {
                // 选中的消息均已读，无需处理
            } else if (alertList.isNotEmpty()) {
                showLoading()
                alertViewModel.markRead(alertList, null) { params ->
                    dismissLoading()
                    if (params) {
                        // Only rows that were still unread are flipped and counted, so
                        // decrementUnreadNum gets the real change. Three selected rows with one
                        // already read give 2.
                        var unReadCount = 0
                        alertList.forEach {
                            if (!it.alertMessageData.isRead) {
                                it.alertMessageData.isRead = true
                                unReadCount++
                            }
                        }
                        alertMessageAdapter.notifyDataSetChanged()
                        messageViewModel.decrementUnreadNum(true, unReadCount)
                    }
                }
            } else {
                ToastUtils.showShort(com.client.message.R.string.message_no_selected_msg)
            }
        } else {
            if (alertMessageAdapter.data.isNotEmpty()) {
                showLoading()
                alertViewModel.markRead(null, alertMessageAdapter.data[0]) { params ->
                    dismissLoading()
                    if (params) {
                        // Local rows are marked read only after the server call reports success; a
                        // failure leaves them unchanged.
                        alertMessageAdapter.data.forEach {
                            it.alertMessageData.isRead = true
                        }
                        alertMessageAdapter.notifyDataSetChanged()
                        messageViewModel.fetchUnreadCount()
                    }
                }
            }
        }
    }

    fun toggleItemSelected(position: Int) {
        // Flips one row's checked flag and recounts all checked rows for the label. With five
        // rows, two already checked and this one becoming checked, the label shows 3.
        alertMessageAdapter.data[position].checked = !alertMessageAdapter.data[position].checked
        val list: MutableList<Boolean> = ArrayList()
        alertMessageAdapter.data.forEach {
            if (it.checked) {
                list.add(it.checked)
            }
        }
        binding!!.tvAlertSelectAll.text = getString(R.string.message_selected, list.size)
        alertMessageAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Lowest index for the reverse removal loop in setEditMode.
         */
        const val DEFAULT_POSITION = 0
    }
}
