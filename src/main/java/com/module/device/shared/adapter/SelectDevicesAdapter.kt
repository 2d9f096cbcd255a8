/*
 * Shows one selectable device per row: an icon looked up from the item's product code, the device
 * name, and a checkbox that mirrors the item's checked flag.
 */
package com.module.device.shared.adapter

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R
import app.common.util.ResultUtils
import device.share.items.SelectDevicesItem

class SelectDevicesAdapter(@LayoutRes layoutResId: Int, data: MutableList<SelectDevicesItem>?) :
    BaseQuickAdapter<SelectDevicesItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SelectDevicesItem) {
        val selectDevices = item
        // Without a product code this bind shows the layout's default icon.
        selectDevices.productCode?.let {
            holder.setImageResource(
                R.id.iv_select_devices,
                ResultUtils.getIconResId(it)
            )
        } ?: holder.setImageResource(R.id.iv_select_devices, R.drawable.ic_device_ipc)
        holder.setText(R.id.tv_select_devices, selectDevices.devName)
        val cbSelect = holder.getView<AppCompatCheckBox>(R.id.cb_select_devices)
        // No change listener is set on this checkbox here, so this line only displays the item's
        // checked flag.
        cbSelect.isChecked = selectDevices.checked
    }
}
