/*
 * Lazy initializer that creates a nullable Int MutableLiveData with no initial value.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ProgressValueFactory : () -> MutableLiveData<@JvmSuppressWildcards Int?> {
    override fun invoke(): MutableLiveData<@JvmSuppressWildcards Int?> = MutableLiveData()
}
