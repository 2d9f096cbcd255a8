/*
 * Builds the recording view models around the one RecordingState given to it, so the two view
 * models it creates share that state; the saved-state handle is not passed on.
 */
package com.module.fenvatec.functionsettings.continuousrecording

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.recording.ui.RecordingState

class RecordViewModelFactory constructor(private val repository: RecordingState, owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, null) {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The unchecked cast is guarded by isAssignableFrom; any other requested class throws
        // IllegalArgumentException.
        return when {

            modelClass.isAssignableFrom(RecordingViewModel::class.java) -> {
                RecordingViewModel(repository) as  T
            }

            modelClass.isAssignableFrom(RecordingScheduleViewModel::class.java) -> {
                RecordingScheduleViewModel(repository) as  T
            }

            else -> {
                throw IllegalArgumentException("Unknown ViewModel Class: $modelClass")
            }

        }
    }
}
