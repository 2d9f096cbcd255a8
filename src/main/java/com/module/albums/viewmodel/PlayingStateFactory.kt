/*
 * Creates a new boolean LiveData starting false; one per call.
 */
package com.module.albums.viewmodel

import androidx.lifecycle.MutableLiveData

internal val PlayingStateFactory:() -> MutableLiveData<Boolean> = {
    MutableLiveData(false)
}
