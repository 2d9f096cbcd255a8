/*
 * Click handler that posts true to the bus keyed SKIP_RECORDING_HOME_PAGE, so observers of that
 * key can react.
 */
package app.recording.ui;

import android.view.View;

import com.module.fenvatec.functionsettings.continuousrecording.RecordingScheduleFragment;

import app.livebus.BusFactory;

public final class ScheduleSkipClickListener implements View.OnClickListener {
    public final RecordingScheduleFragment fragment;

    public ScheduleSkipClickListener(RecordingScheduleFragment recordingScheduleFragment) {
        this.fragment = recordingScheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        // The bus is looked up by key and boolean type on every click, and the value posted is
        // always true.
        BusFactory.getBus("SKIP_RECORDING_HOME_PAGE", boolean.class).postValue(Boolean.TRUE);
    }
}
