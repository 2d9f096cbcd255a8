/*
 * Handles a failed result on the recording screen: it logs the event, hides the loading indicator
 * and shows the empty-state stub instead of the content.
 */
package app.recording.ui

import android.util.Log
import android.view.View
import app.result.Result
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment

class ErrorEventHandler(private val fragment: RecordingFragment): Function1<Result<*>, Unit> {

    override fun invoke(event: Result<*>) {
        Log.e(fragment.logTag, "errorEvent: $event")
        fragment.dismissLoading()
        fragment.binding.emptyStub.visibility = View.VISIBLE
    }
}
