/*
 * Fills each lullaby row's ItemLullabyBinding with its ChannelItem, the shared LullabiesViewModel
 * and a lifecycle owner, so the row layout can observe LiveData such as the item's selection and
 * send clicks to the view model.
 */
package com.module.lullaby

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.module.lullaby.databinding.ItemLullabyBinding

import app.lullaby.ui.channel.ChannelItem

class LullabiesAdapter(
    layoutResId: Int,
    data: MutableList<ChannelItem>?,
    private val viewModel: LullabiesViewModel,
    private val owner: LifecycleOwner
) : BaseQuickAdapter<ChannelItem, BaseDataBindingHolder<ItemLullabyBinding>>(layoutResId, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemLullabyBinding>, item: ChannelItem) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.apply {
            setData(item)
            setViewModel(this@LullabiesAdapter.viewModel)
            lifecycleOwner = this@LullabiesAdapter.owner
            // Runs the bindings now rather than on the next frame, so a recycled row never briefly
            // shows the previous item's data.
            executePendingBindings()
        }
    }
}
