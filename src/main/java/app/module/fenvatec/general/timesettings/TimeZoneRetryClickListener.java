package app.module.fenvatec.general.timesettings;

import android.view.View;

import com.module.fenvatec.general.timesettings.SelectTimeZoneFragment;

/** Retry button of the time-zone list's load-failed dialog: loads the list again. */
public final class TimeZoneRetryClickListener implements View.OnClickListener {
    public final SelectTimeZoneFragment fragment;

    public TimeZoneRetryClickListener(SelectTimeZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadTimeZones();
    }
}
