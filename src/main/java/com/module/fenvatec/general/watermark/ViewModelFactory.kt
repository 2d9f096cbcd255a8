/*
 * Builds `WaterMarkViewModel` instances that are given an existing `WaterMarkLiveState`, so
 * several ViewModel scopes can share one state holder. `AbstractSavedStateViewModelFactory` calls
 * `create` with a key and a `SavedStateHandle`. Both are ignored here.
 */
package com.module.fenvatec.general.watermark

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import app.fenvatec.watermark.WaterMarkLiveState

class ViewModelFactory(
    private val repository: WaterMarkLiveState,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ) = with(modelClass) {
        // This passes for `WaterMarkViewModel` itself or any supertype of it, such as `ViewModel`.
        // Any other class throws IllegalArgumentException.
        require(isAssignableFrom(WaterMarkViewModel::class.java)) {
            "Unknown ViewModel Class: ${modelClass.name}"
        }

        // An unchecked cast, which is sound because the check above limits `T`.
        WaterMarkViewModel(repository) as T
    }
}
