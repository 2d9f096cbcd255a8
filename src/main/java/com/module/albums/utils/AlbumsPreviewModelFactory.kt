/*
 * Builds AlbumsPreviewViewModel instances for a saved-state owner, giving each one the context and
 * repository passed to this factory.
 */
package com.module.albums.utils

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.albums.model.AlbumsRepository
import com.module.albums.viewmodel.AlbumsPreviewViewModel

class AlbumsPreviewModelFactory(val context: Context, val repository: AlbumsRepository, owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, null) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The check passes only when the requested class is AlbumsPreviewViewModel or one of its
        // supertypes, such as ViewModel; any other class throws.
        if (!modelClass.isAssignableFrom(AlbumsPreviewViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
        }
        // The unchecked cast holds because the check above ensures T is a supertype of
        // AlbumsPreviewViewModel.
        @Suppress("UNCHECKED_CAST")
        return AlbumsPreviewViewModel(context, repository) as T
    }
}
