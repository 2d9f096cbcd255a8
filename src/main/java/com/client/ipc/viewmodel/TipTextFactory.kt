/*
 * Lazy initializer for tip text, as a String MutableLiveData starting empty.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TipTextFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData("")
}
