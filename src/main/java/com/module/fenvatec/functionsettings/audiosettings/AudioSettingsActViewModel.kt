/*
 * Holds one AudioSettingsState for the activity, kept across configuration changes.
 */
package com.module.fenvatec.functionsettings.audiosettings

import androidx.lifecycle.ViewModel
import app.audiosettings.AudioSettingsState

class AudioSettingsActViewModel : ViewModel() {
	val settingsRepository = AudioSettingsState()
}
