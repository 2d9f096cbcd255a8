/*
 * Builds an AudioSettingsViewModel around the state object it is given, so the view model shares
 * whatever repository its creator supplies. A request for any other class throws
 * IllegalArgumentException.
 */
package com.module.fenvatec.functionsettings.audiosettings

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.audiosettings.AudioSettingsState

class AudioSettingsViewModelFactory(
    private val repository: AudioSettingsState,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(AudioSettingsViewModel::class.java)) {
            return AudioSettingsViewModel(
                repository
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
    }
}
