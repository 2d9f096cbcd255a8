/*
 * Activity-scoped state shared with the calibration fragment: a LoadingState, preview parameters
 * filled by the activity, and the latest user id or an empty string.
 */
package com.module.fenvatec.functionsettings.autocalibration

import androidx.lifecycle.ViewModel
import app.autocalibration.LoadingState
import app.config.ConfigStore
import quavolix.QuavoLixParam

class AutoCalibrationActViewModel : ViewModel() {
    val repository = LoadingState()
    val previewData = QuavoLixParam()
    var accountId = ConfigStore.appConfig.getLatestUserId() ?: ""

}
