/*
 * Holds the LiveData behind the horizontal and vertical mirror toggles: on-states, the landscape
 * flag, which toggle is shown, label colors and click events wrapped in ValueHolder. It has no
 * methods, so the values change only through code outside it.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.session.ValueHolder

class MirrorViewModel : ViewModel() {
    val horizontalMirrorOn = MutableLiveData(false)
    val verticalMirrorOn = MutableLiveData(false)
    val isLandscape = MutableLiveData(false)
    val showHorizontalMirror = MutableLiveData(false)
    val showVerticalMirror = MutableLiveData(false)
    /**
     * The color holders have no initial value and stay null until something sets them.
     */
    val horizontalTextColor = MutableLiveData<Int>()
    val verticalTextColor = MutableLiveData<Int>()
    val horizontalMirrorClick = MutableLiveData<ValueHolder<Unit>>()

    val verticalMirrorClick = MutableLiveData<ValueHolder<Unit>>()

}
