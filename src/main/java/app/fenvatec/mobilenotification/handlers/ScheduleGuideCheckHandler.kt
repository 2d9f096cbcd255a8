package app.fenvatec.mobilenotification.handlers

import app.config.ConfigStore
import com.module.fenvatec.R
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment
import app.livebus.m_2

/**
 * 调度引导检查处理器
 *
 * Schedule guide check handler
 */
class ScheduleGuideCheckHandler(
    private val fragment: MobileNotificationFragment
) : Function1<Unit, Unit> {

    override fun invoke(data: Unit) {
        // A missing user config counts as "not suppressed", so the guide title is posted.
        val isNeverDisplay = ConfigStore.getUserConfig()
            ?.getBoolean("notification_schedule_guide_never_display", false) ?: false
        if (isNeverDisplay) {
            // An empty string is posted when the guide is suppressed; otherwise the schedule title
            // is posted.
            m_2.a("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java).f("")
        } else {
            m_2.a("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java)
                .f(fragment.getString(R.string.remote_setting_mobile_notification_schedule))
        }
    }
}
