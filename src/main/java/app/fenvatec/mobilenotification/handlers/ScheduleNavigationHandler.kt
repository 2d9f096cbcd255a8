/*
 * Handles the string posted by the schedule guide check by adding a fragment to the activity's
 * frame layout. An empty title opens the schedule editor directly; any other title opens the guide
 * page with that title.
 */
package app.fenvatec.mobilenotification.handlers

import android.text.TextUtils
import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.R
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationActivity
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationScheduleFragment
import com.module.fenvatec.guide.ScheduleGuideFragment

/**
 * Schedule navigation handler
 *
 * 调度导航处理器
 */
class ScheduleNavigationHandler(
    private val activity: MobileNotificationActivity
) : Function1<String, Unit> {

    override fun invoke(title: String) {
        // TextUtils.isEmpty treats null and "" alike, so both go straight to
        // MobileNotificationScheduleFragment.
        if (TextUtils.isEmpty(title)) {
            FragmentUtils.add(
                activity.supportFragmentManager, MobileNotificationScheduleFragment(),
                R.id.frame_layout
            )
        } else {
            FragmentUtils.add(
                activity.supportFragmentManager, ScheduleGuideFragment.newInstance(title),
                R.id.frame_layout
            )
        }
    }
}
