/*
 * Creates the view model for a saved-state ViewModelProvider, so that it receives the repository
 * held by this factory.
 */
package com.module.fenvatec.alertdetection.lanrara

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import app.lanrara.ui.LanraRaState

/**
 * Builds only LanraRaViewModel, handing it the shared repository. The SavedStateHandle is
 * not passed into the model.
 */
class ViewModelFactory(
  val repository: LanraRaState,
  owner: SavedStateRegistryOwner,
  defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, null) {

  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    // isAssignableFrom also accepts ViewModel itself, because LanraRaViewModel is assignable to
    // it. Any unrelated class throws.
    return if (modelClass.isAssignableFrom(LanraRaViewModel::class.java)) {
      LanraRaViewModel(repository) as T
    } else {
      throw IllegalArgumentException("Unknown ViewModel Class: ${modelClass.name}")
    }
  }
}
