/*
 * Adapter for the nested check lists shown inside QuickItemAdapter's type 3 rows. Type 6 uses the
 * check box layout and type 7 the single-check layout.
 */
package com.module.fenvatec.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

class SimpleItemAdapter(data: MutableList<MultiItemEntity>?, owner: LifecycleOwner) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    private val lifecycleOwner = owner
    init {
        addItemType(6, R.layout.item_check_box)
        addItemType(7, R.layout.item_single_check)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val binding:ViewDataBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.also {
            // Setting the lifecycle owner lets LiveData used in the layout refresh the row while
            // the owner is active. As in QuickItemAdapter, binding variable 2 carries the item.
            it.lifecycleOwner = lifecycleOwner
            it.setVariable(2, item)
            it.executePendingBindings()
        }
    }
}
