/*
 * Shows a filter list in a RecyclerView, built with ids taken from the parent fragment's
 * MessageViewModel. initView sets up the list and the checkbox, then passes those ids and this
 * fragment's FilterViewModel to a FilterListTask that runs on the IO scheduler. It also observes
 * filterLiveData on the view lifecycle. Clicks on the checkbox, the title and row children go to
 * listener objects that receive this fragment.
 */
package com.client.message.ui

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.schedulers.Schedulers
import com.client.message.R
import com.client.message.adapter.FilterAdapter
import com.client.message.databinding.MessageFilterFragmentBinding
import com.client.message.viewmodel.FilterViewModel
import com.client.message.viewmodel.MessageViewModel
import com.module.base.BaseViewBindingFragment
import app.message.callback.FilterCheckBoxClickListener
import app.message.callback.FilterDataObserver
import app.message.callback.FilterItemChildClickListener
import app.message.callback.FilterSelectAllClickListener
import app.message.rx.consumer.FilterListTask

/**
 * 筛选
 *
 */
class FilterFragment : BaseViewBindingFragment<MessageFilterFragmentBinding>() {
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and with any
     * sibling that uses the same owner. requireParentFragment throws if this fragment is not
     * nested.
     */
    private val messageViewModel: MessageViewModel by viewModels({ requireParentFragment() })
    val filterViewModel: FilterViewModel by viewModels()
    override fun inflateBinding(inflater: LayoutInflater): MessageFilterFragmentBinding {
        return MessageFilterFragmentBinding.inflate(inflater)
    }

    /**
     * Set in initView. Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FilterAdapter

    /**
     * 初始化
     *
     */
    override fun initView() {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = FilterAdapter()
        binding!!.recyclerView.adapter = adapter
        //初始状态未全选 用checkbox_unselected图标
        binding!!.checkBox.setButtonDrawable(R.drawable.ic_checkbox_unselected)

        //提交筛选数据整理任务
        Schedulers.io().scheduleDirect(
            FilterListTask(
                ArrayList(), ArrayList(), ArrayList(), filterViewModel, messageViewModel.alarmIds,
                ArrayList(), ArrayList(), ArrayList(), messageViewModel.systemIds
            )
        )
        binding!!.checkBox.setOnClickListener(FilterCheckBoxClickListener(this))
        binding!!.tvTitle.setOnClickListener(FilterSelectAllClickListener(this))
        // The observer is bound to the fragment's view lifecycle, so it only receives updates while
        // the view is at least started and is removed when the view is destroyed.
        filterViewModel.filterLiveData.observe(viewLifecycleOwner, FilterDataObserver(this))
        // Only clicks on these child view ids reach the item child click listener set below.
        adapter.addChildClickViewIds(
            R.id.iv_second_check,
            R.id.iv_second_put_away,R.id.tv_second_text
        )
        adapter.setOnItemChildClickListener(FilterItemChildClickListener(adapter, this))
    }

    companion object {
        const val ZERO_VALUE = 0


    }
}
