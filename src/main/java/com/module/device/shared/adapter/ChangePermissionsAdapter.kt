/*
 * Binds each permission row to a checkbox whose label, checked state and enabled state come from
 * the item. It then attaches a CheckedItemListener for that item, so user toggles flow back
 * through that listener.
 */
package com.module.device.shared.adapter

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R
import device.share.items.SelectPermissionsItem
import app.device.permission.listeners.CheckedItemListener

class ChangePermissionsAdapter(@LayoutRes layoutResId: Int, data: MutableList<SelectPermissionsItem>?) :
    BaseQuickAdapter<SelectPermissionsItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SelectPermissionsItem) {
        val changePermissionsItem = item
        holder.setText(R.id.cb_select_permissions, changePermissionsItem.permission)
        val cbSelect = holder.getView<AppCompatCheckBox>(R.id.cb_select_permissions)
        // Recycled holders still carry the previous row's listener. Clearing it first stops the
        // isChecked assignment below from reporting a change for the wrong item.
        cbSelect.setOnCheckedChangeListener(null)
        cbSelect.isChecked = changePermissionsItem.checked
        cbSelect.isEnabled = changePermissionsItem.enabled
        cbSelect.setOnCheckedChangeListener(CheckedItemListener(changePermissionsItem))
    }


}
