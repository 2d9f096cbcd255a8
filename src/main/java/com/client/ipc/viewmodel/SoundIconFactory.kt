/*
 * Lazy initializer that creates an Int MutableLiveData starting at the ic_sound_on_invalid
 * drawable id.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.client.ipc.R

internal object SoundIconFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData(R.drawable.ic_sound_on_invalid)
}
