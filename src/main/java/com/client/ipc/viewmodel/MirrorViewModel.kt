package com.client.ipc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.session.ValueHolder

class MirrorViewModel : ViewModel() {
    val mirrorState = MutableLiveData(false)
    val flipState = MutableLiveData(false)
    val rotateState = MutableLiveData(false)
    val muteState = MutableLiveData(false)
    val lockState = MutableLiveData(false)
    /**
     * These two have no initial value and hold null until first set.
     */
    val modeState = MutableLiveData<Int>()
    val rotationDegrees = MutableLiveData<Int>()
    /**
     * Kept private and exposed only as LiveData, so outside code can observe commands but not post
     * them.
     */
    private val mirrorCommand = MutableLiveData<ValueHolder<Unit>>()
    val mirrorCommandLive: LiveData<ValueHolder<Unit>> = mirrorCommand

    private val resetCommand = MutableLiveData<ValueHolder<Unit>>()
    val resetCommandLive: LiveData<ValueHolder<Unit>> = resetCommand

}
