/*
 * Shows a new recording fragment in the activity's frame layout when asked to proceed. A false
 * value leaves the current fragment in place.
 */
package app.recording.ui

import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.continuousrecording.RecordingActivity
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment

internal class OpenRecordingFragment(private val activity: RecordingActivity): Function1<Boolean, Unit> {

    override fun invoke(next: Boolean) {
        if (next) {
            // Each true call creates a fresh RecordingFragment and replaces whatever is in the
            // container.
            FragmentUtils.replace(
                activity.supportFragmentManager, RecordingFragment(), R.id.frame_layout
            )
        }
    }
}
