package com.client.ipc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.client.ipc.R

class IpcCtrlViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts true, so the initial icon, ipc_ic_expand, matches the expanded state.
     */
    private val expandedFlag by lazy { MutableLiveData<Boolean>(true) }
    private val falseFlag by lazy { MutableLiveData<Boolean>(false) }
    private val defaultTrue by lazy { MutableLiveData<Boolean>(true) }
    private val trueFlag by lazy { MutableLiveData<Boolean>(true) }
    private val mode by lazy { MutableLiveData<Int>(2) }
    private val icon by lazy { MutableLiveData<Int>(R.drawable.ipc_ic_expand) }
    var collapsed = false
    /**
     * true maps to the expand icon. false or null maps to collapse.
     */
    fun updateExpandIcon() {
        iconLiveData().value = if (expandedLiveData().value == true)
            R.drawable.ipc_ic_expand
        else
            R.drawable.ipc_ic_collapse
    }

    /**
     * Same mapping as updateExpandIcon, but using the invalid variants.
     */
    fun updateExpandInvalidIcon() {
        iconLiveData().value = if (expandedLiveData().value == true)
            R.drawable.ipc_ic_expand_invalid
        else
            R.drawable.ipc_ic_collapse_invalid
    }

    fun iconLiveData() = icon

    fun expandedLiveData() = expandedFlag

}
