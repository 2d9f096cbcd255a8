/*
 * Builds ViewModels for the motion detection screen through AndroidX's saved-state factory,
 * injecting the MotionDetectionState that this factory was constructed with.
 */
package com.module.fenvatec.alertdetection.motiondetection.motion

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import app.motion.detection.MotionDetectionState

/**
 * owner and defaultArgs only pass through to the superclass, and the SavedStateHandle given to
 * create is not passed to the ViewModel.
 */
class ViewModelFactory(
    private val repository: MotionDetectionState,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Every created ViewModel shares the repository given to this factory. Any class other than
     * MotionDetectionViewModel throws.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom also accepts any supertype of MotionDetectionViewModel, so a request
        // for ViewModel itself also gets this class.
        return if (modelClass.isAssignableFrom(MotionDetectionViewModel::class.java)) {
            MotionDetectionViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel Class: $modelClass")
        }
    }
}
