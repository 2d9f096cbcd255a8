/*
 * Creates a new boolean LiveData, initially false, for each caller.
 */
package com.module.albums.viewmodel

import androidx.lifecycle.MutableLiveData

internal val LoadingStateFactory:()-> MutableLiveData<Boolean> = {
    MutableLiveData(false)
}
