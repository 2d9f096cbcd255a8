/*
 * Holds the shared recording repository for the schedule screen and exposes a Boolean result as
 * read-only LiveData.
 */
package com.module.fenvatec.functionsettings.continuousrecording

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.model.ValueHolder
import app.recording.ui.RecordingState

class RecordingScheduleViewModel(val repository: RecordingState) : ViewModel() {
    private val mutableResult = MutableLiveData<ValueHolder<Boolean>>()
    val result: LiveData<ValueHolder<Boolean>> = mutableResult

    /**
     * Clearing this view model calls disposeSubscriptions on the shared repository.
     */
    override fun onCleared() {
        super.onCleared()
        repository.disposeSubscriptions()
    }
}
