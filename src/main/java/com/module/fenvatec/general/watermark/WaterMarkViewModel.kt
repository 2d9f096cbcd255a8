package com.module.fenvatec.general.watermark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fenvatec.watermark.WaterMarkLiveState
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Fragment-scoped, while `repository` is the instance passed in by `ViewModelFactory`. `items` is
 * a read-only view of `mutableItems`. `itemList` and `historyList` are plain lists that no one
 * observes.
 */
class WaterMarkViewModel(val repository: WaterMarkLiveState) : ViewModel() {

    val mutableItems = MutableLiveData<List<MultiItemEntity>>()
    val items: LiveData<List<MultiItemEntity>> = mutableItems

    val itemList: MutableList<MultiItemEntity> = mutableListOf()
    val historyList: MutableList<MultiItemEntity> = mutableListOf()

    /**
     * Starts as "CH1" and can be reassigned.
     */
    var channelId = "CH1"
}
