package com.module.albums.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Lazy initializer for visibility. Each call returns a new LiveData starting at false.
 */
internal val VisibleStateFactory:() -> MutableLiveData<Boolean> = {
    MutableLiveData(false)
}
