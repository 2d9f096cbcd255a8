/*
 * Opens the schedule flow by posting to the SKIP_SCHEDULE_GUIDE_PAGE bus. It posts an empty string
 * when the user config flag deterrence_schedule_guide_never_display is true, and the schedule
 * title otherwise.
 */
package app.fenvatec.deterrence

import app.config.ConfigStore
import com.module.fenvatec.R
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import app.livebus.BusFactory

class ScheduleGuideSkipListener(private val fragment: DeterrenceFragment): (Unit) -> Unit {

    override fun invoke(result: Unit) {
        // A missing user config does not compare equal to true, so the title is posted.
        if (ConfigStore.userConfig?.getBoolean(
                "deterrence_schedule_guide_never_display", false
            ) == true
        ) {
            BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java)
                .postValue("")
        } else {
            BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java)
                .postValue(fragment.getString(R.string.remote_setting_deterrence_schedule))
        }
    }
}
