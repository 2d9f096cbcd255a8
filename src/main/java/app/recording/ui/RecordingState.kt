/*
 * Holds mutable state for the recording settings: the loaded and last-saved RecordingData, the
 * labels and range, the did string, and the RxJava subscriptions for loading and saving.
 */
package app.recording.ui

import com.module.core.bean.param.RecordingData
import com.module.core.bean.param.RecordingRangeData
import io.reactivex.disposables.Disposable

class RecordingState {
    var labels: List<String>? = null

    var subLabels: List<String>? = null

    var range: RecordingRangeData? = null
    var loadDisposable: Disposable? = null
    var saveDisposable: Disposable? = null

    var data: RecordingData? = null

    var did: String = ""

    /**
     * A deep copy that SaveEventHandler takes after each successful save.
     */
    var savedData: RecordingData? = null

    /**
     * Disposes only the subscriptions that exist and are still active. The safe calls skip null
     * fields.
     */
    fun disposeSubscriptions() {
        if (loadDisposable?.isDisposed == false) {
            loadDisposable?.dispose()
        }
        if (saveDisposable?.isDisposed == false) {
            saveDisposable?.dispose()
        }
    }

}
