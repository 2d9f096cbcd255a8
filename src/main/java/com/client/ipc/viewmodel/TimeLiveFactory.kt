/*
 * Lazy initializer that creates a String MutableLiveData with no initial value.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TimeLiveFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
