/*
 * Binds each Device to a sort row that shows an icon for its type and its name. It also supplies
 * the draggable module that DeviceSortFragment configures for reordering.
 */
package com.module.device.devicesort

import app.data.entity.Device
import app.common.util.ResultUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R

class DeviceSortAdapter(layoutResId: Int, data: MutableList<Device>?) :
    BaseQuickAdapter<Device, BaseViewHolder>(layoutResId, null), DraggableModule {

    /**
     * Supplying the module here makes draggableModule available on this adapter.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule =
        BaseDraggableModule(baseQuickAdapter)

    override fun convert(holder: BaseViewHolder, item: Device) {
        // The icon is set only when devType is non-null; otherwise the image view is left
        // unchanged.
        item.devType?.let {
            holder.setImageResource(R.id.iv_icon, ResultUtils.getIconResId(it))
        }
        holder.setText(R.id.item_device_name, item.devName)
    }
}
