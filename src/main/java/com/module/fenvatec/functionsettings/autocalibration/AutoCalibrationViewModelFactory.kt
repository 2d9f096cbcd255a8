/*
 * Creates AutoCalibrationViewModel instances bound to a given LoadingState. This lets the
 * fragment's view model share the activity's repository. The saved-state base class passes a
 * SavedStateHandle to create. It is given the owner with null default arguments.
 */
package com.module.fenvatec.functionsettings.autocalibration

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.autocalibration.LoadingState

class AutoCalibrationViewModelFactory(
    val repository: LoadingState,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, null) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // This factory accepts only AutoCalibrationViewModel or a supertype of it. Any other
        // requested class raises IllegalArgumentException with the class name.
        if (modelClass.isAssignableFrom(AutoCalibrationViewModel::class.java)) {
            return AutoCalibrationViewModel(repository) as T
        }
        throw  IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
    }

}
