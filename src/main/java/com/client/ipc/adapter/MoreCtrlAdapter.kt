/*
 * Popup-menu adapter that gives each MoreCtrlItem an icon and a label colour from one of three
 * states. Colours are resolved from theme attributes, so they follow the active skin.
 */
package com.client.ipc.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.ipc.R
import com.client.ipc.databinding.MoreCtrlItemBinding
import app.alarm.type.MoreCtrlItem
import app.util2.ThemeUtils

class MoreCtrlAdapter(@LayoutRes layoutId: Int, data: MutableList<MoreCtrlItem>?) :
    BaseQuickAdapter<MoreCtrlItem, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: MoreCtrlItem) {
        val itemBinding = MoreCtrlItemBinding.bind(holder.itemView)
        // Invalid is checked first, so a checked but invalid item shows the invalid look. Every
        // branch sets both the icon and the colour, so a recycled row never keeps its previous
        // state.
        if (item.invalid) {
            itemBinding.icon.setImageResource(item.invalidRes)
            val color = ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_live_popup_menu_text_invalid_color)
            itemBinding.label.setTextColor(color)
        } else if (item.checked) {
            itemBinding.icon.setImageResource(item.selectRes)
            val color = ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_live_popup_menu_text_select_color)
            itemBinding.label.setTextColor(color)
        } else {
            itemBinding.icon.setImageResource(item.normalRes)
            val color = ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_live_popup_menu_text_color)
            itemBinding.label.setTextColor(color)
        }
        itemBinding.label.text = item.itemName
    }
}
