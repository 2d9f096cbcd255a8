/*
 * Renders each share user as email, nickname, device count and status. The item's edit flag
 * switches the trailing control between a checkbox and an arrow.
 */
package com.module.device.shared.adapter

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R
import app.device.share.action.Action
import device.share.items.ShareUsersItem

class ShareUsersAdapter(
    @LayoutRes layoutResId: Int,
    data: MutableList<ShareUsersItem>?,
    val listener: Action
) :
    BaseQuickAdapter<ShareUsersItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ShareUsersItem) {
        val shareUser = item
        holder.setText(R.id.tv_share_users, shareUser.email)
        holder.setText(R.id.tv_share_users_nickname, shareUser.nickName)
        // The count gets a fixed English suffix, so a deviceCount of 3 shows as "3 Devices".
        val deviceNum = shareUser.deviceCount.toString() + " Devices"
        holder.setText(R.id.tv_share_users_device_count, deviceNum)
        val cbSelect = holder.getView<AppCompatCheckBox>(R.id.cb_select_user)
        // Accepted users get an empty status text, while users who have not accepted show the
        // waiting-state string.
        if (shareUser.accept) {
            holder.setText(R.id.tv_share_users_status, "")
        } else {
            holder.setText(R.id.tv_share_users_status, R.string.share_devices_waiting_state)
        }
        // in edit mode the checkbox replaces the arrow
        if (shareUser.edit) {
            // setGone with false shows the view and with true hides it, so exactly one of the two
            // is visible.
            holder.setGone(R.id.cb_select_user, false)
            holder.setGone(R.id.iv_share_users_arrow, true)
        } else {
            holder.setGone(R.id.cb_select_user, true)
            holder.setGone(R.id.iv_share_users_arrow, false)
        }
        cbSelect.isChecked = shareUser.checked
    }
}
