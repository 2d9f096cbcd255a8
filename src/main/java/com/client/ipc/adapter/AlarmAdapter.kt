/*
 * Binds each AlarmTypeItem row of the first-level list with its device name, its icon, and either
 * one manual-alarm label or a horizontal nested list driven by the item's own adapter.
 * BaseQuickAdapter calls convert each time a row is bound. Both branches set the visibility of
 * both views, so a recycled row never keeps the layout from its previous item.
 */
package com.client.ipc.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alarm.type.AlarmTypeItem
import app.core.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrora.uikit.databinding.FloatingAlarmLayoutBinding

/**
 * 一级列表
 */
class AlarmAdapter(@LayoutRes layoutId: Int, data: MutableList<AlarmTypeItem>?) :
    BaseQuickAdapter<AlarmTypeItem, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: AlarmTypeItem) {
        val itemBinding = FloatingAlarmLayoutBinding.bind(holder.itemView)
        itemBinding.tvName.text = item.deviceName
        // Only an item whose type holds exactly one entry, "Manual", gets the text label. For
        // example, ["Manual", "Motion"] or an empty type goes to the nested list instead.
        if (item.type.count() == 1 && item.type.contains("Manual")) {
            itemBinding.tvType.visibility = View.VISIBLE
            itemBinding.rvType.visibility = View.GONE
            itemBinding.tvType.text = ActivityUtils.getString(com.client.ipc.R.string.ipc_manual_alarm)
        } else {
            itemBinding.tvType.visibility = View.GONE
            itemBinding.rvType.visibility = View.VISIBLE
            // A new layout manager is set on every bind, and the nested list shows whatever
            // adapter instance the item carries.
            itemBinding.rvType.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemBinding.rvType.adapter = item.adapter
        }
        itemBinding.alarmSrc.setImageResource(item.iconRes)
    }
}
