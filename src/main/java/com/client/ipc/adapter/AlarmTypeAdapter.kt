/*
 * Second-level list whose items are drawable resource IDs; convert sets each row's image straight
 * from the Int, so every value in the data must be a valid drawable.
 */
package com.client.ipc.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.ipc.databinding.ItemImageTypeBinding

/**
 * 二级列表
 */
class AlarmTypeAdapter(@LayoutRes layoutId: Int, data: MutableList<Int>?) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, @DrawableRes item: Int) {
        val itemBinding = ItemImageTypeBinding.bind(holder.itemView)
        itemBinding.primaryImage.setImageResource(item)
    }
}
