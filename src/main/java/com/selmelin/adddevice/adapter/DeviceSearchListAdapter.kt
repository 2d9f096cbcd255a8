/*
 * Binds each DeviceSearchItem to a row showing its name and device icon. The caller passes the
 * layout to the constructor, so that layout must contain tv_wifi_name and iv_device.
 */
package com.selmelin.adddevice.adapter

import app.adddevice.guide.model.item.DeviceSearchItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selmelin.adddevice.R

class DeviceSearchListAdapter : BaseQuickAdapter<DeviceSearchItem, BaseViewHolder> {
    constructor(layoutResId: Int, data: MutableList<DeviceSearchItem>? = null) : super(layoutResId, data)

    override fun convert(holder: BaseViewHolder, item: DeviceSearchItem) {
        holder.setText(R.id.tv_wifi_name, item.name)
        holder.setImageResource(R.id.iv_device, item.iconRes)
    }
}
