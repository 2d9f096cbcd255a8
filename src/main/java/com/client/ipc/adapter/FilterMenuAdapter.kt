/*
 * Binds each FilterItem row by handing the item to the generated FilterItemBinding, so everything
 * the row shows comes from the layout's binding expressions.
 */
package com.client.ipc.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.ipc.databinding.FilterItemBinding
import app.alarm.type.FilterItem

class FilterMenuAdapter(
    @LayoutRes layoutResId: Int,
    data: MutableList<FilterItem>?
) :
    BaseQuickAdapter<FilterItem, BaseViewHolder>(layoutResId, data) {

    /**
     * Holds only the binding of the last bound row; each convert replaces it.
     */
    lateinit var binding: FilterItemBinding
    override fun convert(holder: BaseViewHolder, item: FilterItem) {
        (DataBindingUtil.bind<ViewDataBinding>(holder.itemView)?.run {
            executePendingBindings()
            binding = this as FilterItemBinding
            binding.setFilterItem(item)
        })
        
    }

}
