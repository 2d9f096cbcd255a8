package com.module.fenvatec.functionsettings.continuousrecording

import androidx.lifecycle.ViewModel
import app.module.remote.settings.recording.RecordingRepository

class RecordingActViewModel : ViewModel() {

    /**
     * Held by an activity-scoped ViewModel, so the repository outlives configuration changes.
     */
    val repository = RecordingRepository()

}
