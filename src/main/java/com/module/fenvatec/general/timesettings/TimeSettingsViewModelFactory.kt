/*
 * Creates TimeSettingsViewModel around a given store for the fragment's viewModels delegate; the
 * SavedStateHandle and key are ignored.
 */
package com.module.fenvatec.general.timesettings

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import fenvatec.timesettings.TimeSettingsStore

class TimeSettingsViewModelFactory(
    private val repository: TimeSettingsStore,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Any class not assignable from TimeSettingsViewModel throws; the unchecked cast relies on
        // this test.
        return if (modelClass.isAssignableFrom(TimeSettingsViewModel::class.java)) {
            TimeSettingsViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
        }
    }
}
