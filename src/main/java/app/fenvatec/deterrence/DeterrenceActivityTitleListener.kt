/*
 * Chooses the next screen from a title string: an empty title adds the schedule fragment directly,
 * otherwise a guide fragment is added that carries that title.
 */
package app.fenvatec.deterrence

import android.text.TextUtils
import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.R
import com.module.fenvatec.alarm.deterrence.DeterrenceActivity
import com.module.fenvatec.alarm.deterrence.DeterrenceScheduleFragment
import com.module.fenvatec.guide.ScheduleGuideFragment

class DeterrenceActivityTitleListener(private val activity: DeterrenceActivity) :
    (String) -> Unit {

    override fun invoke(title: String) {
        // An empty string, which ScheduleGuideSkipListener posts when its never-display flag is
        // set, goes straight to DeterrenceScheduleFragment.
        if (TextUtils.isEmpty(title)) {
            FragmentUtils.add(
                activity.supportFragmentManager,
                DeterrenceScheduleFragment(),
                R.id.frame_layout
            )
        } else {
            FragmentUtils.add(
                activity.supportFragmentManager,
                ScheduleGuideFragment.newInstance(title),
                R.id.frame_layout
            )
        }
    }
}
