/*
 * Creates DeviceDebugViewModel around a given DebugDataStore, which a no-argument factory cannot
 * do. Any other requested class throws IllegalArgumentException.
 */
package com.module.fenvatec.debugmode

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.fenvatec.debugmode.listener.DebugDataStore

class ViewModelFactory(
    private val repository: DebugDataStore,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return when {
            modelClass.isAssignableFrom(DeviceDebugViewModel::class.java) -> {
                // The unchecked cast holds because this branch runs only when T is
                // DeviceDebugViewModel or a supertype of it. The SavedStateHandle is not passed
                // on.
                DeviceDebugViewModel(repository) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
        }
    }
}
