/*
 * Logs each load-state flag of the recording screen at error level and does nothing else.
 */
package app.recording.ui

import android.util.Log
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment

class LoadEventLogger(private val fragment: RecordingFragment): Function1<Boolean, Unit> {

    override fun invoke(input: Boolean) {
        Log.e(fragment.logTag, "loadEvent: $input")
    }
}
