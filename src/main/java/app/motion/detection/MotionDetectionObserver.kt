/*
 * Observes one settings item and copies its current value into the repository's channel. A change
 * notice is published only when the value differs from the stored one. The item id selects which
 * channel field is written, and ids other than 2 through 5 write nothing. The new value is read
 * from the item's LiveData, not from the argument passed to onChanged, so that argument is
 * ignored.
 */
package app.motion.detection

import androidx.lifecycle.Observer
import app.ui.model.item.BaseItem
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment
import com.tencent.mars.xlog.Log

class MotionDetectionObserver(private val fragment: MotionDetectionFragment, private val item: BaseItem<*>)
    : Observer<Any?> {

    override fun onChanged(plugin: Any?) {
        val viewModel = fragment.viewModel
        // With no channel loaded there is nothing to write, so the event is only logged.
        if (viewModel.repository.channel == null) {
            Log.e("MotionDetectionViewModel", "get data is null")
        } else {
            var isChanged = false
            // 2: sensitivity, 3: human tracking, 4: recording, 5: deterrence
            when (item.id) {
                2 -> {
                    // The cast throws if the item's value is null or not an Int; the Boolean casts
                    // below have the same requirement.
                    val newSensitivity = item.liveData.value as Int
                    val sensitivity = viewModel.repository.channel!!.sensitivity
                    // A null stored sensitivity counts as a change. For example, stored null and
                    // new 3 marks a change, while stored 3 and new 3 does not.
                    if (sensitivity == null || sensitivity != newSensitivity) {
                        Log.d("MotionDetectionViewModel", "sensitivity = $newSensitivity")
                        viewModel.repository.channel!!.sensitivity = newSensitivity
                        isChanged = true
                    }
                }
                3 -> {
                    val newTracking = item.liveData.value as Boolean
                    if (viewModel.repository.channel!!.humanTrackingEnable != newTracking) {
                        Log.d("MotionDetectionViewModel", "humanTracking = $newTracking")
                        viewModel.repository.channel!!.humanTrackingEnable = newTracking
                        isChanged = true
                    }
                }
                4 -> {
                    val newRecord = item.liveData.value as Boolean
                    if (viewModel.repository.channel!!.motionRecordEnable != newRecord) {
                        Log.d("MotionDetectionViewModel", "recording = $newRecord")
                        viewModel.repository.channel!!.motionRecordEnable = newRecord
                        isChanged = true
                    }
                }
                5 -> {
                    val newDeterrence = item.liveData.value as Boolean
                    if (viewModel.repository.channel!!.motionDeterrenceEnable != newDeterrence) {
                        Log.d("MotionDetectionViewModel", "deterrence = $newDeterrence")
                        viewModel.repository.channel!!.motionDeterrenceEnable = newDeterrence
                        isChanged = true
                    }
                }
            }
            // Publishing once after the when keeps an unchanged value from notifying the
            // repository.
            if (isChanged) {
                Log.i("MotionDetectionViewModel", "item isChanged: $isChanged")
                viewModel.repository.publishChanged()
            }
        }
    }

}
