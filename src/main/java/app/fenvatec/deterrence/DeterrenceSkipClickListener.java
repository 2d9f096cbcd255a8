/*
 * Click handler that posts TRUE on the "SKIP_DETERRENCE_HOME_PAGE" bus channel. What skipping does
 * is decided by whatever observes that channel.
 */
package app.fenvatec.deterrence;

import android.view.View;

import com.module.fenvatec.alarm.deterrence.DeterrenceScheduleFragment;

import app.livebus.BusFactory;

public final class DeterrenceSkipClickListener implements View.OnClickListener {
    public final DeterrenceScheduleFragment fragment;

    public DeterrenceSkipClickListener(DeterrenceScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BusFactory.getBus("SKIP_DETERRENCE_HOME_PAGE", boolean.class).postValue(Boolean.TRUE);
    }
}
