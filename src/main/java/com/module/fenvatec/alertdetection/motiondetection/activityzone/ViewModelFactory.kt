/*
 * Builds ActivityZoneViewModel instances with the repository given to the factory, using the
 * saved-state factory base class. The SavedStateHandle and key are not passed on.
 */
package com.module.fenvatec.alertdetection.motiondetection.activityzone

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import app.motion.activityzone.ActivityZoneSettings

class ViewModelFactory(
    private val repository: ActivityZoneSettings,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, and any other class
        // throws.
        if (modelClass.isAssignableFrom(ActivityZoneViewModel::class.java)) {
            return ActivityZoneViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
    }
}
