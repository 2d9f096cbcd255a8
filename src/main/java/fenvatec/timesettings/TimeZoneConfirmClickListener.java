/*
 * Confirm listener for the time zone screen whose click only calls the fragment's loadTimeZones;
 * the clicked view is ignored and nothing is navigated or saved here.
 */
package fenvatec.timesettings;

import android.view.View;

import com.module.fenvatec.general.timesettings.SelectTimeZoneFragment;

public final class TimeZoneConfirmClickListener implements View.OnClickListener {

    public final SelectTimeZoneFragment fragment;

    public TimeZoneConfirmClickListener(SelectTimeZoneFragment selectTimeZoneFragment) {
        this.fragment = selectTimeZoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectTimeZoneFragment selectTimeZoneFragment = this.fragment;
        selectTimeZoneFragment.loadTimeZones();
    }
}
