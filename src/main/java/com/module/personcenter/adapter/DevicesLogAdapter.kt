/*
 * Binds device rows for choosing logs: each row shows the device icon and name, and devStatus
 * decides whether the row can be picked. Status 0 keeps the row opaque with the calendar icon
 * shown and the checkbox enabled. Statuses 1 to 3 show an offline, no SD card or SD card abnormal
 * message, hide the calendar, dim the row and disable the checkbox. The calendar icon gets a
 * DateLogConfirmClickListener built from the item, this adapter and the row's checkbox.
 */
package com.module.personcenter.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.personcenter.R
import app.feedback.item.DevicesLogItem
import app.feedback.callback.Callback
import app.personcenter.devicelog.DateLogConfirmClickListener
import app.common.util.ResultUtils

class DevicesLogAdapter(
    @LayoutRes layoutResId: Int,
    list: MutableList<DevicesLogItem>?,
    val listener: Callback
) :
    BaseQuickAdapter<DevicesLogItem, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: DevicesLogItem) {
        val tvDeviceStatus: AppCompatTextView = holder.getView(R.id.tv_device_status)
        val ivCalendar: AppCompatImageView = holder.getView(R.id.iv_calendar)
        val cbSelectDevices: AppCompatCheckBox = holder.getView(R.id.cb_select_devices)
        // A devStatus outside 0 to 3 matches no branch, so the row keeps whatever visibility,
        // enabled state and alpha its recycled view had last.
        when (item.devStatus) {
            0 -> {
                tvDeviceStatus.visibility = View.GONE
                ivCalendar.visibility = View.VISIBLE
                cbSelectDevices.isEnabled = true
                holder.itemView.alpha = 1f
            }
            1 -> {
                tvDeviceStatus.visibility = View.VISIBLE
                tvDeviceStatus.setText(R.string.person_center_offline)
                ivCalendar.visibility = View.GONE
                cbSelectDevices.isEnabled = false
                holder.itemView.alpha = 0.5f
            }
            2 -> {
                tvDeviceStatus.visibility = View.VISIBLE
                tvDeviceStatus.setText(R.string.person_center_no_sdcard)
                ivCalendar.visibility = View.GONE
                cbSelectDevices.isEnabled = false
                holder.itemView.alpha = 0.5f
            }
            3 -> {
                tvDeviceStatus.visibility = View.VISIBLE
                tvDeviceStatus.setText(R.string.person_center_sd_card_abnormal)
                ivCalendar.visibility = View.GONE
                cbSelectDevices.isEnabled = false
                holder.itemView.alpha = 0.5f
            }
        }
        // A null productCode leaves the icon untouched, so a recycled view can still show the
        // previous device's icon.
        item.productCode?.let {
            holder.setImageResource(
                R.id.iv_select_devices,
                ResultUtils.getIconResId(it)
            )
        }
        holder.setText(R.id.tv_select_devices, item.devName)
        // Relies on the status block above having set isEnabled. A disabled row also clears
        // item.isChecked, so an offline or card-less device is never left selected in the data.
        if (cbSelectDevices.isEnabled) {
            cbSelectDevices.isChecked = item.isChecked
        } else {
            cbSelectDevices.isChecked = false
            item.isChecked = false
        }
        ivCalendar.setOnClickListener(DateLogConfirmClickListener(item, this, cbSelectDevices))
    }
}
