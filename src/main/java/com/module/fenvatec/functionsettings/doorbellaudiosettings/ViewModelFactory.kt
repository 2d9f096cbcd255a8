/*
 * Creates LanlaNexSettingsViewModel instances that all receive the repository given to this
 * factory, and rejects any other ViewModel class.
 */
package com.module.fenvatec.functionsettings.doorbellaudiosettings

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import app.lanlanex.LanlaNexViewModel

/**
 * Supplies the shared repository to LanlaNexSettingsViewModel. The SavedStateHandle is not
 * passed on.
 */
class ViewModelFactory(
    val repository: LanlaNexViewModel,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom accepts LanlaNexSettingsViewModel or any supertype of it, such as
        // ViewModel itself, and the unchecked cast to T relies on that check.
        if (modelClass.isAssignableFrom(LanlaNexSettingsViewModel::class.java)) {
            return LanlaNexSettingsViewModel(
                repository
            ) as T
        }
        // Any other requested class ends in this exception rather than a created instance.
        throw IllegalArgumentException("Unknown ViewModel Class: $modelClass")
    }
}
