package com.client.message.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.message.bean.AlertMsgBean
import app.message.provider.ItemProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.message.R
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class AlertMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<AlertMsgBean, BaseViewHolder>(layoutResId, null), ItemProvider, LoadMoreModule {
    @JvmField
    var selectMode = false
    fun isSameHeader(pos1: Int, pos2: Int): Boolean =
        data[pos1].formattedDate == data[pos2].formattedDate

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder =
        createBaseViewHolder(parent, R.layout.item_alert_message_head)

    override fun convertHeader(holder: BaseViewHolder, pos: Int) {
        val checkBox = holder.getViewOrNull<ImageView>(R.id.message_head_checkBox)
        val gid: Long = getHeaderId(pos)
        val bool_list = ArrayList<Boolean>()
        data.forEachIndexed { index, _ ->
            if (getHeaderId(index) == gid) {
                bool_list.add(data[index].checked)
            }
        }
        val isAllChecked = bool_list.all { it }
        val isEmptyChecked = !bool_list.any { it }

        when {
            isAllChecked -> {
                checkBox?.setImageResource(R.drawable.ic_checkbox_selected)
            }
            isEmptyChecked -> {
                checkBox?.setImageResource(R.drawable.ic_checkbox_unselected)
            }
            else -> {
                checkBox?.setImageResource(R.drawable.ic_checkbox_part_selected)
            }
        }
        checkBox?.visibility = if (selectMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (data.size > 0) {
            holder.setText(R.id.item_head_text, data[pos].formattedDate)
        }
    }

    override fun getHeaderId(position: Int): Long =
        if ((position>=data.size)||(position < 0)) {
            -1
        }
        else{
            data[position].millis
        }


    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }


    override fun convert(holder: BaseViewHolder, item: AlertMsgBean) {
        val itemAvatar = holder.getView<ImageView>(R.id.item_content_img)
        val rawUrl = item.alertMessageData.url
        val url = if (rawUrl.isNullOrEmpty()) R.drawable.ic_home_dev_default_thumbnail.toString() else rawUrl

        // images are loaded only while the hosting activity is still alive
        val owner: Any = context
        val canLoad = when (owner) {
            is Activity -> !owner.isDestroyed
            is Fragment -> !(owner.activity == null || owner.requireActivity().isDestroyed)
            else -> true
        }
        if (canLoad) {
            Glide.with(context).asDrawable()
                .load(url)
                .placeholder(R.drawable.ic_home_dev_default_thumbnail)
                .error(R.drawable.ic_home_dev_default_thumbnail)
                .into(itemAvatar)
        }

        if(item.alertMessageData.type=="Storage"){
            itemAvatar.visibility=View.GONE
        }else{
            itemAvatar.visibility=View.VISIBLE
        }

        holder.setText(R.id.tv_item_content_type, item.alertMessageData.type)
        holder.setText(R.id.tv_item_device_name, item.deviceName)

        val tvTime = holder.getView<TextView>(R.id.tv_item_content_time)
        tvTime.text = item.formattedTime
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if ((position < data.size) && data[position].checked) {
            val icon = holder.getViewOrNull<ImageView>(R.id.message_checkBox)
            icon?.setBackgroundResource(R.drawable.ic_checkbox_selected)
        } else {
            val icon = holder.getViewOrNull<ImageView>(R.id.message_checkBox)
            icon?.setBackgroundResource(R.drawable.ic_checkbox_unselected)
        }
        val icon = holder.getViewOrNull<ImageView>(R.id.message_checkBox)
        icon?.visibility = if (selectMode) View.VISIBLE else View.GONE

        val uRead = holder.getViewOrNull<ImageView>(R.id.item_content_unread)
        if (position < data.size) {
            uRead?.visibility = if (data[position].alertMessageData.isRead) View.INVISIBLE else View.VISIBLE
        }
    }
}
