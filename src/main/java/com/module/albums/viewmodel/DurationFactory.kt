/*
 * Creates a new integer LiveData starting at zero on each call.
 */
package com.module.albums.viewmodel

import androidx.lifecycle.MutableLiveData

internal val DurationFactory:() -> MutableLiveData<Int> = {
    MutableLiveData<Int>(0)
}
