/*
 * Creates a new boolean LiveData starting as false on each call.
 */
package com.module.albums.viewmodel

import androidx.lifecycle.MutableLiveData

internal val PausedStateFactory:()->MutableLiveData<Boolean> = {
    MutableLiveData(false)
}
