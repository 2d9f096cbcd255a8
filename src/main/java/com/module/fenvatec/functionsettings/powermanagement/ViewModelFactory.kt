package com.module.fenvatec.functionsettings.powermanagement

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import app.norvidor.handlers.NorviDorStateViewModel

class ViewModelFactory(
    val repository: NorviDorStateViewModel,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Any class assignable to NorviDorViewModel gets a new instance that shares this
     * repository. Any other class throws IllegalArgumentException. The SavedStateHandle is not
     * passed on.
     */
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        if (!NorviDorViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalArgumentException("Unknown ViewModel Class: $modelClass")
        } else {
            return NorviDorViewModel(repository) as T
        }
    }
}
