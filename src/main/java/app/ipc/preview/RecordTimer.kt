/*
 * Groups the recording timer's view, its elapsed time and a live value, with an HH:mm:ss formatter
 * that uses the default locale.
 */
package app.ipc.preview

import android.widget.Chronometer
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * State of the local recording timer.
 */
class RecordTimer {
    var timerView: Chronometer? = null
    var elapsedMillis: Long = 0
    var elapsedLive: MutableLiveData<Long>? = null
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
}
