/*
 * Creates a new string LiveData starting empty on each call.
 */
package com.module.albums.viewmodel

import androidx.lifecycle.MutableLiveData

internal val TitleTextFactory:() -> MutableLiveData<String> = {
    MutableLiveData<String>("")
}
