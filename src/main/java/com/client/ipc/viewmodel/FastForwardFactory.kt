/*
 * Lazy initializer for the fast-forward flag, as a boolean MutableLiveData starting at false.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object FastForwardFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
