/*
 * Renders the draggable bottom-menu controls, picking each item's top drawable and label colour
 * from its checked, disabled and invalid flags plus the adapter-wide edit mode. Drag support comes
 * from DraggableModule, with addDraggableModule supplying the module. isEditMode is only read
 * during convert, so rows must be rebound before a change shows.
 */
package com.client.ipc.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.ipc.R
import com.client.ipc.databinding.ItemDraggableViewBinding
import app.alarm.type.CtrlItem
import app.core.ActivityUtils
import app.util2.ThemeUtils

class BottomMenuAdapter(@LayoutRes layoutResId: Int, data: MutableList<CtrlItem>?) :
    BaseQuickAdapter<CtrlItem, BaseViewHolder>(layoutResId, data), DraggableModule {
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

    /**
     * When true, every item except a checked PTZ item renders as disabled.
     */
    var isEditMode = false

    override fun convert(holder: BaseViewHolder, item: CtrlItem) {
        val ptzChecked = item.itemId == "PTZ" && item.checked
        // A checked PTZ item is never shown as disabled
        val disable =
            (item.disabled || isEditMode) && !ptzChecked
        // Disabled takes priority and uses invalidRes. Otherwise a checked and valid item uses
        // selectRes, and everything else uses normalRes, including an item that is checked but
        // invalid.
        val draw = context.getDrawable(if (disable) item.invalidRes else if (item.checked && !item.invalid) item.selectRes else item.normalRes)
        val itemBinding = ItemDraggableViewBinding.bind(holder.itemView)
        // setCompoundDrawablesRelative draws only within the bounds already set, so the icon is
        // fixed at 90 by 90 pixels here.
        draw?.setBounds(0, 0, 90, 90)
        itemBinding.labelText.setCompoundDrawablesRelative(null, draw, null, null)
        itemBinding.labelText.text = item.itemName
        val color = if (disable) {
            ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_live_menu_text_invalid_color)
        } else if (item.checked) {
            ActivityUtils.getColor(R.color.theme_color)
        } else {
            ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_live_menu_text_color)
        }
        // An invalid but enabled item gets a colour state list instead of the single resolved
        // colour, so its text colour follows the view's state.
        if (item.invalid && !disable)
            itemBinding.labelText.setTextColor(context.resources.getColorStateList(R.drawable.selector_item_text, null))
        else
            itemBinding.labelText.setTextColor(color)
    }
}
