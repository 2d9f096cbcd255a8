/*
 * Creates a new string LiveData, initially empty, for each caller.
 */
package com.module.albums.viewmodel

import androidx.lifecycle.MutableLiveData

internal val TimeTextFactory:() -> MutableLiveData<String> = {
    MutableLiveData<String>("")
}
