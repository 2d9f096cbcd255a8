/*
 * Lazy initializer that creates a boolean MutableLiveData with no initial value.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object PlaybackEndFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
