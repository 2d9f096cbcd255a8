/*
 * Lazy initializer that creates a Long MutableLiveData starting at zero.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object PlaybackTimeFactory : () -> MutableLiveData<Long> {
    override fun invoke(): MutableLiveData<Long> = MutableLiveData(0)
}
