/*
 * Activity-scoped holder that creates one TimeSettingsStore per ViewModel instance.
 */
package com.module.fenvatec.general.timesettings

import androidx.lifecycle.ViewModel
import fenvatec.timesettings.TimeSettingsStore

class TimeSettingsActViewModel : ViewModel() {

    val repository = TimeSettingsStore()

}
