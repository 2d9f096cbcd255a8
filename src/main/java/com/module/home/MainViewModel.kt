package com.module.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Selected bottom tab of [MainActivity]: true for Home, false for Messages.
 */
class MainViewModel : ViewModel() {
    @JvmField
    val homeSelected = MutableLiveData<Boolean>()
}
