/*
 * Lazy initializer that creates an Int MutableLiveData starting at the ic_timeline drawable id.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.client.ipc.R

internal object TimelineIconFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData(R.drawable.ic_timeline)
}
