package com.client.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.filter.model.FilterSecondNode
import app.message.rx.consumer.Result
import com.chad.library.adapter.base.entity.node.BaseNode

/** The filter page's tree (alarm types, devices) and its check marks. */
class FilterViewModel : ViewModel() {
    val filterLiveData = MutableLiveData<Result<List<BaseNode>>>()

    /** Flips the entry at index; answers whether every entry is now checked. */
    fun toggleItem(data: List<BaseNode>, index: Int): Boolean {
        (data[index] as? FilterSecondNode)?.let { it.checked = !it.checked }
        val entries = data.filterIsInstance<FilterSecondNode>()
        return entries.isNotEmpty() && entries.all { it.checked }
    }
}
