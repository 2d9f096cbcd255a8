package com.client.message.adapter

import app.message.filter.adapter.FilterFirstProvider
import app.message.filter.adapter.FilterSecondProvider
import app.message.filter.adapter.FilterThirdProvider
import app.message.filter.model.FilterParentNode
import app.message.filter.model.FilterSecondNode
import app.message.filter.model.FilterThirdNode
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class FilterAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(FilterFirstProvider())
        addNodeProvider(FilterSecondProvider())
        addNodeProvider(FilterThirdProvider())
    }
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is FilterParentNode -> 1
            is FilterSecondNode -> 2
            is FilterThirdNode -> 3
            else -> 1
        }
    }

    fun setAllChecked(checked: Boolean){
        data.forEach {
            if (it is FilterThirdNode) {
                it.checked = checked
            }else if (it is FilterSecondNode){
                it.checked = checked
            }
        }
        notifyDataSetChanged()
    }
}
