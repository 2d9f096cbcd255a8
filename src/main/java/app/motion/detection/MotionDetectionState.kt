/*
 * Holds the motion-detection screen's state: loaded data and range data, an untouched original
 * channel beside an edited copy, grid selection values, a message and two Rx subscriptions. Edits
 * go into channel. publishChanged then posts whether channel still equals originalChannel through
 * a LiveData that observers read only through changes.
 */
package app.motion.detection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.core.bean.param.MotionDetectionData
import com.module.core.bean.param.MotionDetectionRangeData
import io.reactivex.disposables.Disposable

class MotionDetectionState {

    @JvmField var data: MotionDetectionData? = null
    @JvmField var rangeData: MotionDetectionRangeData? = null

    @JvmField var originalChannel: MotionDetectionData.ChannelBean? = null
    @JvmField var channel: MotionDetectionData.ChannelBean? = null

    /**
     * changed is writable here; changes exposes the same stream read-only.
     */
    val changed = MutableLiveData<Boolean>()
    val changes: LiveData<Boolean> = changed

    fun publishChanged() {
        // The value setter of MutableLiveData must run on the main thread.
        changed.value = hasChanges()
    }

    // Empty type lists are reset to null before comparing with the original channel
    fun hasChanges(): Boolean {
        // Returns false when no edited channel exists. The list normalisation modifies channel
        // itself, not a copy.
        channel?.let { bean ->
            bean.detectionType?.let { type ->
                type.aiType?.let { list -> if (list.size == 0) type.aiType = null }
                type.normalType?.let { list -> if (list.size == 0) type.normalType = null }
            }
            // Compares with equals, so if originalChannel and channel were the same object, edits
            // would never count as a change.
            return bean != originalChannel
        }
        return false
    }

    @JvmField var selectedIndexes: List<Int>? = null
    @JvmField var pendingType: Int = 0
    @JvmField var columnCount: Int = 0

    var message: String = ""

    var subscription: Disposable? = null
    var saveSubscription: Disposable? = null
}
