/*
 * Lists a user's devices with an icon from the product code, the name, and a state label shown
 * only for devices not yet accepted. Each row also has a checkbox wired to a
 * UsersDevicesCheckListener built from the item and this adapter.
 */
package com.module.device.shared.adapter

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R
import app.common.util.ResultUtils
import app.device.permission.listeners.UsersDevicesCheckListener
import app.device.share.action.Action
import device.share.items.UserDevicesItem

class UsersDevicesAdapter(
    @LayoutRes layoutResId: Int,
    data: MutableList<UserDevicesItem>?,
    val listener: Action
) :
    BaseQuickAdapter<UserDevicesItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: UserDevicesItem) {
        val userDevice = item
        // Without a product code this bind shows the layout's default icon.
        userDevice.productCode?.let {
            holder.setImageResource(
                R.id.iv_user_devices,
                ResultUtils.getIconResId(
                    it
                )
            )
        } ?: holder.setImageResource(R.id.iv_user_devices, R.drawable.ic_device_ipc)
        holder.setText(R.id.tv_user_devices, userDevice.devName)
        // dev.accepted true hides tv_device_state, and false keeps it visible.
        holder.setGone(R.id.tv_device_state, userDevice.dev.accepted)
        val cbSelect = holder.getView<AppCompatCheckBox>(R.id.cb_user_devices)
        // Clearing the recycled listener before writing isChecked stops a stale listener from
        // reacting to this programmatic change. The new listener is attached afterwards.
        cbSelect.setOnCheckedChangeListener(null)
        cbSelect.isChecked = userDevice.checked
        cbSelect.setOnCheckedChangeListener(UsersDevicesCheckListener(userDevice,this))
    }


}
