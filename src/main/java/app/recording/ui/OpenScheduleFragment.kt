/*
 * Chooses which schedule screen replaces the content of the activity's frame layout, based on the
 * title it receives.
 */
package app.recording.ui

import android.text.TextUtils
import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.continuousrecording.RecordingActivity
import com.module.fenvatec.functionsettings.continuousrecording.RecordingScheduleFragment
import com.module.fenvatec.guide.ScheduleGuideFragment

internal class OpenScheduleFragment(private val activity: RecordingActivity): Function1<String, Unit> {

    override fun invoke(title: String) {
        // An empty or null title goes straight to the schedule editor. ScheduleGuideSkipHandler
        // posts such a title when the guide is set to never display.
        if (TextUtils.isEmpty(title)) {
            FragmentUtils.replace(
                activity.supportFragmentManager, RecordingScheduleFragment(), R.id.frame_layout
            )
        } else {
            // A non-empty title opens the guide page, which receives that title as its argument.
            FragmentUtils.replace(
                activity.supportFragmentManager,
                ScheduleGuideFragment.newInstance(title),
                R.id.frame_layout
            )
        }
    }
}
