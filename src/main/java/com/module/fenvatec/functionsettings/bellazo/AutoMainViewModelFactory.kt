package com.module.fenvatec.functionsettings.bellazo

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.bellazo.BellaZoState

/**
 * Hands the activity-scoped repository to each BellaZoViewModel, so fragment view models
 * share one state object.
 */
class AutoMainViewModelFactory(
    private val repository: BellaZoState,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Only BellaZoViewModel or one of its supertypes is accepted; any other class
        // throws IllegalArgumentException.
        require(modelClass.isAssignableFrom(BellaZoViewModel::class.java)) {
            "Unknown ViewModel Class: ${modelClass.name}"
        }

        @Suppress("UNCHECKED_CAST")
        return BellaZoViewModel(repository) as T
    }
}
