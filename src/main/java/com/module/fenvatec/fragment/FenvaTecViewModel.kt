/*
 * Holds the settings list, load state and error events for the fragment, along with the repository
 * it is given. settingItemsLive is the same object as settingItems, so values written to one
 * appear on the other. onCleared disposes the load subscription that the fragment stored in the
 * repository.
 */
package com.module.fenvatec.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.result.Result
import app.fenvatec.listeners.FenvaTecRepository
import app.ui.model.ValueHolder
import com.chad.library.adapter.base.entity.node.BaseNode

class FenvaTecViewModel(@JvmField val repository: FenvaTecRepository) : ViewModel() {
    var settingItems: MutableLiveData<List<BaseNode>> = MutableLiveData()
    var settingItemsLive: MutableLiveData<List<BaseNode>> = settingItems

    val refreshEvent = MutableLiveData<ValueHolder<Unit>>()
    @JvmField
    val errorEvent: MutableLiveData<ValueHolder<Result<String>>> = MutableLiveData()
    @JvmField
    val savedEvent: MutableLiveData<ValueHolder<Unit>> = MutableLiveData()
    val errorEventLive: LiveData<ValueHolder<Result<String>>> = errorEvent

    val loadEvent: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()
    val loadEventLive: LiveData<ValueHolder<Boolean>> = loadEvent

    override fun onCleared() {
        super.onCleared()
        // disposable stays null if no subscription was stored, and an already disposed one is left
        // alone.
        repository.disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }
}
