/*
 * Creates WdrViewModel instances that all share the WdrStore passed to this factory, through the
 * saved-state factory base class.
 */
package com.module.fenvatec.general.wdr

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.remote.wdr.WdrStore

class ViewModelFactory(
    private val repository: WdrStore,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // A request for WdrViewModel or any supertype of it passes this check. The
        // SavedStateHandle is never used, so the model gets nothing back from saved state.
        if (modelClass.isAssignableFrom(WdrViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WdrViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
    }
}
