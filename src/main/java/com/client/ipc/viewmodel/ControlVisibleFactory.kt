/*
 * Lazy initializer that creates a boolean MutableLiveData starting at true.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ControlVisibleFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(true)
}
