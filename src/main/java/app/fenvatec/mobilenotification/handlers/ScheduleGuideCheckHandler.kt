/*
 * Decides whether the schedule guide page is shown and posts that decision on the
 * SKIP_SCHEDULE_GUIDE_PAGE bus. An empty string means skip the guide; otherwise the schedule title
 * string is sent.
 */
package app.fenvatec.mobilenotification.handlers

import app.config.ConfigStore
import com.module.fenvatec.R
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment
import app.livebus.BusFactory

/**
 * 调度引导检查处理器
 *
 * Schedule guide check handler
 */
class ScheduleGuideCheckHandler(
    private val fragment: MobileNotificationFragment
) : Function1<Unit, Unit> {

    override fun invoke(data: Unit) {
        // Defaults to false when there is no user config or the key is unset, so the guide is
        // shown until the flag is stored as true.
        val isNeverDisplay = ConfigStore.userConfig
            ?.getBoolean("notification_schedule_guide_never_display", false) ?: false
        // The empty string is the skip signal that ScheduleNavigationHandler tests with
        // TextUtils.isEmpty.
        if (isNeverDisplay) {
            BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java).postValue("")
        } else {
            BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java)
                .postValue(fragment.getString(R.string.remote_setting_mobile_notification_schedule))
        }
    }
}
