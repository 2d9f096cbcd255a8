/*
 * Owns one RecordingState for as long as this view model lives.
 */
package com.module.fenvatec.functionsettings.continuousrecording

import androidx.lifecycle.ViewModel
import app.recording.ui.RecordingState

class RecordingActViewModel : ViewModel() {

    val repository = RecordingState()

}
