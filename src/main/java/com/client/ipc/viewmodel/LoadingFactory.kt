/*
 * Lazy initializer that creates a boolean MutableLiveData starting at false.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object LoadingFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
