/*
 * Lazy initializer that creates an Int MutableLiveData starting at the ic_playback_fr_invalid
 * drawable id.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.client.ipc.R

internal object FrameIconFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData(R.drawable.ic_playback_fr_invalid)
}
