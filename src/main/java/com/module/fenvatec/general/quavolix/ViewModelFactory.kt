/*
 * Creates QuavoLixViewModel through the saved-state factory API and injects the QuavoLixStore
 * passed to this factory, so the model shares the store with its creator.
 */
package com.module.fenvatec.general.quavolix

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import quavolix.QuavoLixStore

class ViewModelFactory(
    private val repository: QuavoLixStore,
    owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, null) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Serves QuavoLixViewModel and any of its supertypes. The saved-state handle is not
        // used.
        if (modelClass.isAssignableFrom(QuavoLixViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return QuavoLixViewModel(repository) as T
        }
        // Any other requested class is rejected and nothing is created.
        throw IllegalArgumentException("Unknown ViewModel Class: $modelClass")
    }
}
