/*
 * Binds each DeviceNameItem to a row of item_set_device_name, showing its name, type icon and a
 * checkbox image that follows its selected flag. Taps on the icon, name and checkbox are reported
 * as child clicks to the host's listener.
 */
package com.selmelin.adddevice.adapter

import app.adddevice.guide.model.item.DeviceNameItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selmelin.adddevice.R

class DeviceNameAdapter(data: MutableList<DeviceNameItem>? = null) : BaseQuickAdapter<DeviceNameItem, BaseViewHolder>(
    R.layout.item_set_device_name, data
) {

    init {
        addChildClickViewIds(R.id.iv_type, R.id.tv_name, R.id.iv_select)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceNameItem) {
        holder.setText(R.id.tv_name, item.name)
        holder.setImageResource(R.id.iv_type, item.iconRes)
        // Both branches set the checkbox image, so a recycled row never keeps the previous item's
        // selection state.
        if (item.selected) {
            holder.setImageResource(R.id.iv_select, R.drawable.ic_checkbox_selected)
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.ic_checkbox_unselected)
        }
    }

}
