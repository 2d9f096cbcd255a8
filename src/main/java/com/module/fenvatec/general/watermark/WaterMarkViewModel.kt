package com.module.fenvatec.general.watermark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fenvatec.watermark.WaterMarkLiveState
import g.f.a.a.a.o.a

class WaterMarkViewModel(val repository: WaterMarkLiveState) : ViewModel() {

    /**
     * Only this class writes mutableItems. Observers get it through items as read-only LiveData.
     */
    private val mutableItems = MutableLiveData<List<a>>()
    val items: LiveData<List<a>> = mutableItems

    val itemList: MutableList<a> = mutableListOf()
    val historyList: MutableList<a> = mutableListOf()

    var channelId = "CH1"
}
