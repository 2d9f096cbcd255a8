/*
 * Builds NightVisionViewModel instances bound to the one NightVisionViewModel2 given at
 * construction. The SavedStateHandle passed to create is not handed to the view model.
 */
package com.module.fenvatec.functionsettings.nightvision

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.nightvision.NightVisionViewModel2

class NightVisionViewModelFactory(
    private val repository: NightVisionViewModel2,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom accepts NightVisionViewModel or any of its supertypes, such as
        // ViewModel. Any other requested class throws.
        if (!modelClass.isAssignableFrom(NightVisionViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
        }
        return NightVisionViewModel(dataModel = repository) as T
    }
}
