/*
 * Lazy initializer for the sound-enabled flag, starting at false.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object SoundEnabledFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
