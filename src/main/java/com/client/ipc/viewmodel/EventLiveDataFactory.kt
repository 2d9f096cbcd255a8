/*
 * Lazy initializer that creates a MutableLiveData of ValueHolder<Boolean> that has no value until
 * one is set.
 */
package com.client.ipc.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.session.ValueHolder

internal object EventLiveDataFactory : () -> MutableLiveData<ValueHolder<Boolean>> {
    override fun invoke(): MutableLiveData<ValueHolder<Boolean>> {
        return MutableLiveData<ValueHolder<Boolean>>()
    }
}
