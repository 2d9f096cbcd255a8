package app.fenvatec.deterrence

import app.config.ConfigStore
import com.module.fenvatec.R
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import app.livebus.m_2

class ScheduleGuideSkipListener(private val fragment: DeterrenceFragment): (Unit) -> Unit {

    override fun invoke(result: Unit) {
        // Posts an empty string when the never-display flag is set, otherwise the schedule title;
        // a missing user config counts as unset.
        if (ConfigStore.getUserConfig()?.getBoolean(
                "deterrence_schedule_guide_never_display", false
            ) == true
        ) {
            m_2.a("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java)
                .f("")
        } else {
            m_2.a("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java)
                .f(fragment.getString(R.string.remote_setting_deterrence_schedule))
        }
    }
}
