/*
 * Holds the WDR list entries behind a read-only LiveData view, together with the shared WdrStore
 * and a channel name that starts as "CH1".
 */
package com.module.fenvatec.general.wdr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.wdr.WdrStore
import com.chad.library.adapter.base.entity.MultiItemEntity

class WdrViewModel(@JvmField val repository: WdrStore) : ViewModel() {

    val mutableItems = MutableLiveData<List<MultiItemEntity>>()

    /**
     * Observers see only this read-only view. New lists are published through mutableItems.
     */
    val items: LiveData<List<MultiItemEntity>>
        get() = mutableItems

     val itemList: MutableList<MultiItemEntity> = mutableListOf()

    @JvmField
    var channel = "CH1"
}
