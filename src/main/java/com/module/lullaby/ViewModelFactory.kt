/*
 * A saved-state-aware factory that builds the module's two view models: LullabiesViewModel gets
 * the shared repository, and RecordViewModel gets the context and the record listener. Any other
 * requested class throws IllegalArgumentException naming that class.
 */
package com.module.lullaby

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.module.customrecord.widget.RecordViewModel

import app.lullaby.callback.LullabyRepository

class ViewModelFactory(
    private val context: Context,
    private val lullabyRepository: LullabyRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val recordCallback: RecordViewModel.RecordListener? = null
) : AbstractSavedStateViewModelFactory(owner, null) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val model: ViewModel = if (modelClass.isAssignableFrom(LullabiesViewModel::class.java)) {
            LullabiesViewModel(lullabyRepository)
        } else {
            // A class that is neither LullabiesViewModel nor RecordViewModel, nor a supertype of
            // one, ends up here.
            if (!modelClass.isAssignableFrom(RecordViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel Class: $modelClass")
            }
            // recordCallback defaults to null, so asking for a RecordViewModel from a factory
            // built without a listener throws NullPointerException here.
            RecordViewModel(context, recordCallback!!)
        }
        // The unchecked cast holds because the chosen branch has already checked modelClass with
        // isAssignableFrom.
        return model as T
    }
}
