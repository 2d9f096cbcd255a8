package com.module.fenvatec.fragment

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import app.fenvatec.listeners.FenvaTecRepository

/**
 * Lets FenvaTecViewModel take the activity's repository as a constructor argument, which the
 * default factory cannot supply.
 */
class ViewModelFactory(
    private val repository: FenvaTecRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom also accepts supertypes of FenvaTecViewModel.
        if (modelClass.isAssignableFrom(FenvaTecViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FenvaTecViewModel(repository) as T
        }
        // Any other ViewModel class requested through this factory fails here.
        throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
    }
}
