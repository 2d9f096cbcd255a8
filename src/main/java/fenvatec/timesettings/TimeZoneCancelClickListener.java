/*
 * Cancel listener for the time zone screen: a click navigates up through the fragment's own
 * navigation controller and does nothing else.
 */
package fenvatec.timesettings;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.fenvatec.general.timesettings.SelectTimeZoneFragment;

public final class TimeZoneCancelClickListener implements View.OnClickListener {

    public final SelectTimeZoneFragment fragment;

    public TimeZoneCancelClickListener(SelectTimeZoneFragment selectTimeZoneFragment) {
        this.fragment = selectTimeZoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectTimeZoneFragment selectTimeZoneFragment = this.fragment;
        // FragmentKt.findNavController throws IllegalStateException if the fragment has no
        // navigation host.
        FragmentKt.findNavController(selectTimeZoneFragment).navigateUp();
    }
}
