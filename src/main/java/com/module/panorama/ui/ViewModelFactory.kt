/*
 * Builds the panorama view model with the application and the device did, which a plain
 * ViewModelProvider factory could not supply.
 */
package com.module.panorama.ui

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelFactory(
    private val application: Application,
    private val did: String,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom accepts PanoramaViewModel or any supertype of it, so a request for
        // ViewModel::class also gets a PanoramaViewModel, and any other class throws. The key and
        // the SavedStateHandle are not used.
        if (modelClass.isAssignableFrom(PanoramaViewModel::class.java)) {
            return PanoramaViewModel(application, did) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class: $modelClass")
    }

}
