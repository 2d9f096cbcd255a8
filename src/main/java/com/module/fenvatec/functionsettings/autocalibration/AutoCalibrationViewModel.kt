/*
 * Fragment-scoped state for calibration: the shared LoadingState, the selected channel and a
 * calibration payload built around an insertion-ordered map. Clearing this view model disposes the
 * shared state's subscription.
 */
package com.module.fenvatec.functionsettings.autocalibration

import androidx.lifecycle.ViewModel
import app.autocalibration.LoadingState
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.preview.AutoCalibrationData

class AutoCalibrationViewModel(
    val repository: LoadingState
) : ViewModel() {

    var channel: String = "CH1"

    var emptyDataMap = LinkedHashMap<String, EmptyData>()
    var calibrationData: AutoCalibrationData = AutoCalibrationData(emptyDataMap)

    override fun onCleared() {
        super.onCleared()
        // Disposes only when a disposable exists and is still active, so a repeated clear or a
        // missing subscription does nothing.
        repository.disposable?.let { disposable ->
            if (disposable.isDisposed.not()) {
                disposable.dispose()
            }
        }
    }

}
