/*
 * Lazy initializer for the pause-state flag, starting at false.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object PauseStateFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
