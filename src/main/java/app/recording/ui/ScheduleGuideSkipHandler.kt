/*
 * Decides what follows an event from the schedule item. It reads a stored flag and posts either an
 * empty string or the schedule title on the SKIP_SCHEDULE_GUIDE_PAGE bus.
 */
package app.recording.ui

import app.config.ConfigStore
import app.livebus.BusFactory
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment

internal class ScheduleGuideSkipHandler(private val fragment: RecordingFragment): Function1<Unit, Unit> {

    override fun invoke(input: Unit) {
        // The flag defaults to false when the key is absent, so the title is posted unless the
        // flag was set.
        val neverDisplay = ConfigStore.appConfig
            .getBoolean("recording_guide_schedule_never_display", false)
        // An empty string signals that the guide is disabled. Otherwise the schedule title is
        // posted so the receiver can show the guide with it.
        if (neverDisplay) {
            BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java).postValue("")
        } else {
            val title = fragment.getString(R.string.remote_setting_continuous_recording_schedule)
            BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java).postValue(title)
        }
    }
}
