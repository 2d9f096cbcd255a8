package com.module.fenvatec.general.wdr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.wdr.WdrStore
import g.f.a.a.a.o.a

/**
 * Holds the store passed in by ViewModelFactory, which is the activity-scoped one, so its state
 * outlives this model.
 */
class WdrViewModel(val repository: WdrStore) : ViewModel() {

    private val mutableItems = MutableLiveData<List<a>>()

    val items: LiveData<List<a>>
        get() = mutableItems

     val itemList: MutableList<a> = mutableListOf()

    var channel = "CH1"
}
