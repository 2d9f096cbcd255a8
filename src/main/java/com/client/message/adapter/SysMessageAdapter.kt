package com.client.message.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.message.bean.SystemMsgBean
import app.message.provider.ItemProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.message.R
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class SysMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<SystemMsgBean, BaseViewHolder>(layoutResId, null), ItemProvider, LoadMoreModule {
    @JvmField
    var selectMode = false

    enum class SelectionState {
        ALL, PART, NOT
    }

    fun getHeaderState(pos: Int): SelectionState {
        val booleanList = ArrayList<Boolean>()
        booleanList.add(data[pos].checked)
        for (i in pos downTo 1) {
            if (getHeaderId(i) == getHeaderId(i - 1)) booleanList.add(
                data[i - 1].checked
            ) else break
        }
        out@ for (i in pos..(data.size - 2)) {
            when {
                getHeaderId(i) == getHeaderId(i + 1) -> {
                    booleanList.add(data[i + 1].checked)
                    if (i == data.size - 2) break@out
                }
                else -> break@out
            }
        }
        return when {
            booleanList.all { it } -> {
                SelectionState.ALL
            }
            booleanList.any { it } -> {
                SelectionState.PART
            }
            else -> {
                SelectionState.NOT
            }
        }
    }

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder =
        createBaseViewHolder(parent, R.layout.item_sys_message_head)


    override fun convertHeader(holder: BaseViewHolder, pos: Int) {
        holder.setText(R.id.item_head_text, data[pos].date)

        val v = holder.getView<ImageView>(R.id.message_head_checkBox)
        if (selectMode) {
            v.visibility = View.VISIBLE
            when (getHeaderState(pos)) {
                SelectionState.NOT -> v.setImageResource(R.drawable.ic_checkbox_unselected)
                SelectionState.PART -> v.setImageResource(R.drawable.ic_checkbox_part_selected)
                SelectionState.ALL -> v.setImageResource(R.drawable.ic_checkbox_selected)
            }
        } else {
            v.visibility = View.GONE
        }
    }

    override fun getHeaderId(position: Int): Long =
        if ((position >= data.size) || (position < 0)) {
            -1
        } else {
            data[position].millis
        }


    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }


    override fun convert(holder: BaseViewHolder, item: SystemMsgBean) {
        holder.setText(R.id.tv_title, item.typeLabel)
        holder.setText(R.id.tv_detail, item.detail)
        holder.setText(R.id.tv_hh_mm, item.time)
        holder.setVisible(R.id.item_content_unread, !item.systemMessageData.isRead)

        val v = holder.getView<ImageView>(R.id.check_box)
        if (selectMode) {
            v.visibility = View.VISIBLE
            val res = if (item.checked) {
                R.drawable.ic_checkbox_selected
            } else {
                R.drawable.ic_checkbox_unselected
            }
            v.setImageResource(res)
        } else {
            v.visibility = View.GONE
        }
    }
}
