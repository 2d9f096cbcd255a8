/*
 * Lazy initializer that creates a String MutableLiveData starting as an empty string.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TimeTextFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData("")
}
