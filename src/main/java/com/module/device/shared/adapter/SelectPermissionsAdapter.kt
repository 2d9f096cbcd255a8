/*
 * Binds permission rows the same way as the change-permissions list. The difference is that the
 * per-row SelectPermissionsCheckListener also receives this adapter, so a toggle handler has both
 * the item and the adapter that shows it.
 */
package com.module.device.shared.adapter

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R
import app.device.share.action.Action
import app.device.permission.listeners.SelectPermissionsCheckListener
import device.share.items.SelectPermissionsItem

class SelectPermissionsAdapter(
    @LayoutRes layoutResId: Int,
    data: MutableList<SelectPermissionsItem>?,
    val listener: Action
) :
    BaseQuickAdapter<SelectPermissionsItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SelectPermissionsItem) {
        val selectPermissionsItem = item
        holder.setText(R.id.cb_select_permissions, selectPermissionsItem.permission)
        val cbSelect = holder.getView<AppCompatCheckBox>(R.id.cb_select_permissions)
        // Detaching first keeps the isChecked write from firing a listener left over from the row
        // this recycled holder showed before.
        cbSelect.setOnCheckedChangeListener(null)
        cbSelect.isChecked = selectPermissionsItem.checked
        cbSelect.isEnabled = selectPermissionsItem.enabled
        // Attached last so it reacts only to user toggles and not to the binding above.
        cbSelect.setOnCheckedChangeListener(SelectPermissionsCheckListener(selectPermissionsItem,this))
    }
}
