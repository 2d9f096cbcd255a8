/*
 * Builds the deterrence ViewModels through the saved-state factory, handing DeterrenceViewModel
 * and DeterrenceScheduleViewModel the same DeterrenceScheduleState so both work on one set of
 * data; the schedule model also receives the Context.
 */
package com.module.fenvatec.alarm.deterrence

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import app.fenvatec.deterrence.DeterrenceScheduleState

class DeterrenceViewModelFactory(
        private val context: Context, private val repository: DeterrenceScheduleState,
        owner: SavedStateRegistryOwner, args: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, args) {
    public override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // The first class that the requested type can hold wins; any other type throws
        // IllegalArgumentException, and the cast to T is unchecked.
        return when {
            modelClass.isAssignableFrom(DeterrenceViewModel::class.java) ->
                DeterrenceViewModel(repository)

            modelClass.isAssignableFrom(DeterrenceScheduleViewModel::class.java) ->
                DeterrenceScheduleViewModel(context, repository)
            else -> throw IllegalArgumentException("Unknown ViewModel Class: $modelClass")
        } as T
    }

}
