/*
 * Lazy initializer that creates an Int MutableLiveData starting at the ic_full_screen drawable id.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.client.ipc.R

internal object FullScreenIconFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(R.drawable.ic_full_screen);
    }
}
