/*
 * Creates a new boolean LiveData starting as false on each call.
 */
package com.module.albums.viewmodel

import androidx.lifecycle.MutableLiveData

internal val FlagStateFactory:() -> MutableLiveData<Boolean> = {
    MutableLiveData(false)
}
